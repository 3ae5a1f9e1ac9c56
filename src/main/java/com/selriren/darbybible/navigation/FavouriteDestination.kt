/*
 * Supplies the "favourite/{position}" route: it tags the back condition "FavScreen", which onBack
 * treats as a plain pop, and passes the position argument to favouriteScreen.
 */
package com.selriren.darbybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.image.favouriteScreen
import com.selriren.darbybible.view.utils

internal class FavouriteDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // FavouriteQuotesDestination writes the same tag, so back from either screen pops one
        // entry.
        utils.setScreenBackCondition("FavScreen")
        // Without a bundle or a "position" key this is the text "null", which favouriteScreen
        // receives as an ordinary string.
        val position = it.arguments?.getString("position").toString()
        favouriteScreen(navController, mainActivity, position)
    }
}
