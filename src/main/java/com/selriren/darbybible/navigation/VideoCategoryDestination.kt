/*
 * Supplies the "videocategory" route: it tags the back condition "videocategory", which onBack
 * treats as a single pop, then composes videocategory with the controller and the activity.
 */
package com.selriren.darbybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.utils
import com.selriren.darbybible.view.video.videocategory

/**
 * Holds only its two references and is built anew by its lambda in SetUpNavigation.
 */
internal class VideoCategoryDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // The tag is set on each composition, before videocategory is composed; no route arguments
        // are read here.
        utils.setScreenBackCondition("videocategory")
        videocategory(navController, mainActivity)
    }
}
