/*
 * Supplies the "wallpapercategory" route: it tags the back condition "WallScreen", calls
 * setWallcat(false) and composes wallpapercategory.
 */
package com.selriren.darbybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.utils
import com.selriren.darbybible.view.wallpaper.setWallcat
import com.selriren.darbybible.view.wallpaper.wallpapercategory

internal class WallpaperCategoryDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // WallpapersDestination writes the same tag; onBack then pops while wallpapersShown is
        // true and otherwise returns to Home.
        utils.setScreenBackCondition("WallScreen")
        // Called with false on every composition of this destination, always before
        // wallpapercategory is composed in the same pass.
        setWallcat(false)
        wallpapercategory(navController, mainActivity)
    }
}
