/*
 * Supplies the "feedback/{screenName}" route: it tags the back condition "FeedbackScreen", which
 * onBack handles as a single pop, then passes the screenName path argument to feedback.
 */
package com.selriren.darbybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.feedback
import com.selriren.darbybible.view.utils

/**
 * Built anew inside its composable lambda on each composition; it holds only the controller and
 * the activity.
 */
internal class FeedbackDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("FeedbackScreen")
        // A missing bundle throws NullPointerException; a missing "screenName" key gives feedback
        // the text "null" instead of a name.
        val screenName = it.arguments!!.getString("screenName").toString()
        feedback(navController, mainActivity, screenName)
    }
}
