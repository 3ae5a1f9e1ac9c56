/*
 * Supplies the "favouritevideo/{videoimage}/{id}" route: it tags the back condition
 * "videofavScreen", the same tag FavVideoDestination writes, then reads both path arguments. It
 * composes favvideo with them in route order, videoimage first, along with the Composer and flags.
 */
package com.selriren.darbybible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.utils
import com.selriren.darbybible.view.video.favvideo

/**
 * Destination content for favvideo, which needs both the videoimage and id route arguments.
 */
internal class FavouriteVideoDestination(private val navController: NavHostController,
                                   private val mainActivity: MainActivity,
                                   private val dirty: Int
): Function3<NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(it: NavBackStackEntry, composer: Composer, changed: Int) {
        utils.setScreenBackCondition("videofavScreen")
        // An absent key yields the string "null" through the template; a missing arguments bundle
        // throws.
        val videoimage: String = it.arguments!!
          .run { "${getString("videoimage")}" }
        val videoid: String = it.arguments!!
          .run { "${getString("id")}" }
        // With dirty 0 from SetUpNavigation the flags are 8; the changed argument plays no part.
        favvideo(navController, mainActivity, videoimage, videoid, composer,
            8 or (0x70 and dirty)
        )
    }
}
