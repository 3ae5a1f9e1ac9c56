/*
 * Supplies the "video_play/{index}/{video_id}/{category_name1}" route: it tags the back condition
 * "videoplay" and passes the three path arguments to video_play as nullable strings, in route
 * order.
 */
package com.selriren.darbybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.utils
import com.selriren.darbybible.view.video.video_play

internal class VideoPlayDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("videoplay")
        // Reads "index", "video_id" and "category_name1"; a missing bundle throws
        // NullPointerException, while a missing key passes null on to video_play.
        val position = it.arguments!!.getString("index")
        val videoid = it.arguments!!.getString("video_id")
        val categoryName = it.arguments!!.getString("category_name1")
        // The index argument is named position here, and the route's category_name1 arrives as
        // categoryName.
        video_play(navController, mainActivity, position, videoid, categoryName)
    }
}
