/*
 * Supplies the "wallpaperfavourite/{index}" route: it tags the back condition
 * "wallapaperfavScreen", reads the index path argument as a string and composes wallpaperfavourite
 * with it, the Composer and flags built from dirty.
 */
package com.selriren.darbybible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.utils
import com.selriren.darbybible.view.wallpaper.wallpaperfavourite

/**
 * Destination content for wallpaperfavourite; flags are dirty's 0x70 bits plus 0x8.
 */
internal class WallpaperFavouriteDestination(private val navController: NavHostController,
                                   private val mainActivity: MainActivity,
                                   private val dirty: Int
): Function3<NavBackStackEntry, Composer, Int, Unit> {

    /**
     * With dirty 0 from SetUpNavigation, wallpaperfavourite always gets flags 8.
     */
    override fun invoke(it: NavBackStackEntry, composer: Composer, changed: Int) {
        // The tag matches no onBack case, so back pops one entry.
        utils.setScreenBackCondition("wallapaperfavScreen")
        // Throws when arguments are absent; a missing index arrives as the string "null", not as
        // null.
        val indexid: String = it.arguments!!
          .run { "${getString("index")}" }
        //getString gets arguments of "index" string
        wallpaperfavourite(navController, mainActivity, indexid, composer, 8 or (0x70 and dirty))
    }
}
