package com.selriren.darbybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.utils
import com.selriren.darbybible.view.wallpaper.wallpapers

internal class `SetUpNavgitionKt$SetUpNavigation$1$16`(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("WallScreen")
        // The "imagecategoryid" argument feeds the variable named like a name; both values become
        // the text "null" when the bundle or key is missing.
        val imgecategoryname = it.arguments?.getString("imagecategoryid").toString()
        val imgecategorymyname = it.arguments?.getString("imagecategoryname").toString()
        wallpapers(mainActivity, navController, imgecategoryname,imgecategorymyname)
    }
}
