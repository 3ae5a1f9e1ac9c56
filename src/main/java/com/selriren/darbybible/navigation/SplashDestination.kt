/*
 * Supplies the start route "SplashScreen": it tags the back condition so MainActivity's onBack
 * ignores back presses, then composes AnimationScreen with the Composer and flags built from
 * dirty.
 */
package com.selriren.darbybible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.AnimationScreen
import com.selriren.darbybible.view.utils

/**
 * Destination content for AnimationScreen, registered under the SplashScreen back condition.
 */
internal class SplashDestination(private val navController: NavHostController,
                                   private val mainActivity: MainActivity,
                                   private val dirty: Int
): Function3<NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(it: NavBackStackEntry, composer: Composer, changed: Int) {
        // Set before the screen is composed, on every composition; dirty 0x30 yields flags 0x38.
        utils.setScreenBackCondition("SplashScreen")
        // SetUpNavigation passes dirty 0, so AnimationScreen receives flags 8.
        AnimationScreen(
            navController, mainActivity, composer,
            8 or (0x70 and dirty)
        )
    }
}
