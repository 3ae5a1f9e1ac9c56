/*
 * Supplies the "favvideo/{videoimage}/{id}" route: it tags the back condition "videofavScreen",
 * reads both path arguments as strings and hands them to favvideo in route order.
 */
package com.selriren.darbybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.utils
import com.selriren.darbybible.view.video.favvideo

internal class FavVideoDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("videofavScreen")
        // !! throws when the entry has no bundle, but a missing key still becomes the text "null"
        // through toString, not null.
        val videoimage = it.arguments!!.getString("videoimage").toString()
        val id = it.arguments!!.getString("id").toString()
        // Unlike FavouriteVideoDestination, this calls favvideo without a Composer or flags, since
        // it runs inside a composable lambda in SetUpNavigation.
        favvideo(navController, mainActivity, videoimage, id)
    }
}
