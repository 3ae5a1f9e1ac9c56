/*
 * Supplies the "privacy" route: on each composition it tags the back condition "privacyScreen",
 * which onBack treats as one pop, then composes Privacypolicy with the Composer it was handed.
 */
package com.selriren.darbybible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.Privacypolicy
import com.selriren.darbybible.view.utils

/**
 * Destination content for Privacypolicy under the privacyScreen back condition.
 */
internal class PrivacyDestination(private val navController: NavHostController,
                                   private val mainActivity: MainActivity,
                                   private val dirty: Int
): Function3<NavBackStackEntry, Composer, Int, Unit> {

    /**
     * The flags depend only on the constructor's dirty, which SetUpNavigation sets to 0.
     */
    override fun invoke(it: NavBackStackEntry, composer: Composer, changed: Int) {
        utils.setScreenBackCondition("privacyScreen")
        // Only dirty's 0x70 bits pass through, with 0x8 added; dirty 0 gives 8.
        Privacypolicy(navController, mainActivity, composer,
            8 or (0x70 and dirty)
        )
    }
}
