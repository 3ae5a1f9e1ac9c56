/*
 * Supplies the "miracle/{index}" route: it tags the back condition "miracleprayerdescription" and
 * passes the index argument, always as a non-null string, to MiraclePrayersDetailed.
 */
package com.selriren.darbybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.MiraclePrayersDetailed
import com.selriren.darbybible.view.utils

internal class MiracleDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("miracleprayerdescription")
        // The "index" argument is passed on as value; a missing bundle or key gives the text
        // "null" rather than a crash.
        val value = it.arguments?.getString("index").toString()
        // Arguments go in activity, controller, value order, the same order as this class's
        // constructor.
        MiraclePrayersDetailed(mainActivity, navController, value)
    }
}
