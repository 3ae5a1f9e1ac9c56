/*
 * Supplies the content of the "aboutus" route: on each composition it tags the back condition
 * "AboutUsScreen" for MainActivity's onBack, then composes AboutUs with the Composer it was
 * handed.
 */
package com.selriren.darbybible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.AboutUs
import com.selriren.darbybible.view.utils

/**
 * Destination content for AboutUs; forwarded flags come from the captured dirty, never from the
 * changed argument.
 */
internal class AboutUsDestination(private val navController: NavHostController,
                                   private val mainActivity: MainActivity,
                                   private val dirty: Int
): Function3<NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Dirty 0x7F becomes 0x78: only bits 0x70 survive, plus 0x8.
     */
    override fun invoke(it: NavBackStackEntry, composer: Composer, changed: Int) {
        // SetUpNavigation builds this with dirty 0, so AboutUs always receives flags 8.
        utils.setScreenBackCondition("AboutUsScreen")
        // forwards the caller's Compose change flags
        AboutUs(navController, mainActivity, composer, 8 or (0x70 and dirty))
    }
}
