/*
 * Supplies the "wallpapers/{imagecategoryid}/{imagecategoryname}" route: it tags the back
 * condition "WallScreen" and passes the category id and name to wallpapers as strings.
 */
package com.selriren.darbybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.utils
import com.selriren.darbybible.view.wallpaper.wallpapers

internal class WallpapersDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // Shares the "WallScreen" tag with the category screen, so onBack pops here only while
        // wallpapersShown is true and otherwise returns to Home.
        utils.setScreenBackCondition("WallScreen")
        // Both values become the text "null" when the bundle or key is missing.
        val imagecategoryid = it.arguments?.getString("imagecategoryid").toString()
        val imagecategoryname = it.arguments?.getString("imagecategoryname").toString()
        wallpapers(mainActivity, navController, imagecategoryid,imagecategoryname)
    }
}
