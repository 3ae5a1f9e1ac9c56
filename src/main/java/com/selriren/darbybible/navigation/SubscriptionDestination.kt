/*
 * Supplies the "subscription" route: it tags the back condition "subscription", which onBack
 * handles as a single pop, and composes the subscription screen with the activity alone, without
 * the nav controller.
 */
package com.selriren.darbybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.subscription
import com.selriren.darbybible.view.utils

internal class SubscriptionDestination(private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // Runs on each recomposition of this destination; this route reads no arguments from its
        // back stack entry.
        utils.setScreenBackCondition("subscription")
        subscription(mainActivity)
    }
}
