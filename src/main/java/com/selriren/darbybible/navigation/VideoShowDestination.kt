/*
 * Supplies the "video_show/{category_id}/{category_name}" route: it tags the back condition
 * "videoshow" and passes the category id and name to video_show as nullable strings.
 */
package com.selriren.darbybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.utils
import com.selriren.darbybible.view.video.video_show

internal class VideoShowDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("videoshow")
        // !! throws NullPointerException if the entry has no bundle; a missing key still yields
        // null, passed to video_show as is.
        val categoryId = it.arguments!!.getString("category_id")
        val categoryName = it.arguments!!.getString("category_name")
        // A back press from here pops one entry, since onBack has no case for "videoshow".
        video_show(navController, mainActivity, categoryId, categoryName)
    }
}
