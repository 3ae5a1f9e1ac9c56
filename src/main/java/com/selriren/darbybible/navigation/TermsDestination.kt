/*
 * Supplies the "terms" route: on each composition it writes the "termsandConditionScreen" back
 * condition, on which onBack pops, then composes TermsandCondition with the Composer it received.
 */
package com.selriren.darbybible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.TermsandCondition
import com.selriren.darbybible.view.utils

/**
 * Destination content for TermsandCondition; the changed argument is ignored.
 */
internal class TermsDestination(private val navController: NavHostController,
                                   private val mainActivity: MainActivity,
                                   private val dirty: Int
): Function3<NavBackStackEntry, Composer, Int, Unit> {

    /**
     * SetUpNavigation builds this with dirty 0, so the flags passed on are 8.
     */
    override fun invoke(it: NavBackStackEntry, composer: Composer, changed: Int) {
        utils.setScreenBackCondition("termsandConditionScreen")
        // Dirty 0x10 gives flags 0x18: the 0x70 bits of dirty plus 0x8.
        TermsandCondition(navController, mainActivity, composer,
            8 or (0x70 and dirty)
        )
    }
}
