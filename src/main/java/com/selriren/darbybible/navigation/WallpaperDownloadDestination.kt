/*
 * Supplies the "wallpaperdownload/{index}/{value}" route: it tags the back condition
 * "wallpapersdownloadScreen", reads both path arguments as non-null strings and composes
 * wallpaperdownload with them, the Composer and flags from dirty.
 */
package com.selriren.darbybible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.utils
import com.selriren.darbybible.view.wallpaper.wallpaperdownload

/**
 * Takes mainActivity before navController, unlike most destinations; wallpaperdownload gets the
 * index first.
 */
internal class WallpaperDownloadDestination(private val mainActivity: MainActivity,
                                   private val navController: NavHostController,
                                   private val dirty: Int
): Function3<NavBackStackEntry, Composer, Int, Unit> {

    /**
     * SetUpNavigation passes dirty 0, so the flags are 0x200; changed is ignored.
     */
    override fun invoke(it: NavBackStackEntry, composer: Composer, changed: Int) {
        // onBack has no case for this tag, so a back press pops one entry.
        utils.setScreenBackCondition("wallpapersdownloadScreen")
        // This never throws: with no arguments, run yields null and toString() gives "null".
        val wallindex: String = it.arguments?.run {
            "${getString("index")}"
        }.toString()
        //getString gets arguments of "index" string
        val wall: String = it.arguments?.run {
            "${getString("value")}"
        }.toString()
        // Flags set 0x200 instead of 0x8; dirty 0x7F gives 0x270.
        wallpaperdownload(wallindex, mainActivity, navController, wall, composer,
            0x200 or (0x70 and dirty)
        )
    }
}
