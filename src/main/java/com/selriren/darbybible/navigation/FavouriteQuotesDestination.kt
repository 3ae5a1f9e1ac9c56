/*
 * Supplies the "favouritequotes/{index}" route: it tags the back condition "FavScreen", reads the
 * index path argument as a string and composes favouritequotes with the Composer it was handed and
 * flags built from dirty.
 */
package com.selriren.darbybible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.image.favouritequotes
import com.selriren.darbybible.view.utils

/**
 * Destination content for favouritequotes, reading the index route argument.
 */
internal class FavouriteQuotesDestination(private val navController: NavHostController,
                                   private val mainActivity: MainActivity,
                                   private val dirty: Int
): Function3<NavBackStackEntry, Composer, Int, Unit> {

    /**
     * SetUpNavigation passes dirty 0, so favouritequotes gets flags 8; the changed argument is
     * ignored.
     */
    override fun invoke(it: NavBackStackEntry, composer: Composer, changed: Int) {
        utils.setScreenBackCondition("FavScreen")
        // Throws if the entry has no arguments; a missing index becomes the text "null" through
        // the string template.
        val index: String = it.arguments!!
          .run { "${getString("index")}" }
        //getString gets arguments of "index" string
        favouritequotes(navController, mainActivity, index, composer, 8 or (0x70 and dirty))
    }
}
