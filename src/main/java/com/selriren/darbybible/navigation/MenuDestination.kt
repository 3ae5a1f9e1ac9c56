/*
 * Supplies the "menu" route: it writes two tags, back condition "MenuScreen" and back handler
 * "Menu", and composes menuscreen. With both set, MainActivity's onBack returns to Home from this
 * screen instead of popping.
 */
package com.selriren.darbybible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.menuscreen
import com.selriren.darbybible.view.utils

/**
 * Destination content for menuscreen.
 */
internal class MenuDestination(private val navController: NavHostController,
                                  private val mainActivity: MainActivity,
                                  private val dirty: Int
): Function3<NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(it: NavBackStackEntry, composer: Composer, changed: Int) {
        utils.setScreenBackCondition("MenuScreen")
        // Only the menu also sets a back handler besides the back condition; both precede
        // composing the screen.
        utils.setScreenBackHandler("Menu")
        // dirty is 0 from SetUpNavigation, so menuscreen receives flags 8.
        menuscreen(navController,mainActivity,composer, 8 or (0x70 and dirty))
    }
}
