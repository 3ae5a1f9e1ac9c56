/*
 * Runs the whole app in one activity: onCreate composes SetUpNavigation's graph inside a
 * MaterialTheme and sends every back press to onBack. onBack reads the tag that each destination
 * writes to utils.backCondition, then ignores the press, asks to exit, returns to Home or pops one
 * entry. The exit dialog shows while the exitDialog state is true, and writing that state
 * re-renders the content.
 */
package com.selriren.darbybible

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.selriren.darbybible.navigation.SetUpNavigation
import com.selriren.darbybible.view.calendarDayOpen
import com.selriren.darbybible.view.setCalenderAppinfocall
import com.selriren.darbybible.view.utils
import com.selriren.darbybible.view.wallpaper.wallpapersShown

class MainActivity : ComponentActivity() {
    /**
     * Set in the first composition, the same pass that registers BackHandler, so onBack never sees
     * it unset.
     */
    lateinit var navController: NavHostController
    private var exitDialog by mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                navController = rememberNavController()
                SetUpNavigation(navController, this)
                // Takes every back press, so system back never closes the activity directly; only
                // the dialog's exit button calls finish.
                BackHandler { onBack() }
                if (exitDialog) AlertDialog(
                    { exitDialog = false },
                    text = { Text(getString(R.string.exit_question)) },
                    confirmButton = { Button(::finish) { Text(getString(R.string.exit)) } },
                    dismissButton = { Button({ exitDialog = false }, content = MainActivityLabels.dismiss) })
            }
        }
    }

    private fun onBack() {
        // Menu returns Home while utils.backHandler is "Menu", which MenuDestination writes; tags
        // not listed here, such as "FavScreen", pop one entry.
        when (utils.backCondition) {
            "SplashScreen" -> {}
            "HomeScreen" -> exitDialog = true
            "MenuScreen" -> if (utils.backHandler == "Menu") goHome() else navController.popBackStack()
            "WallScreen" -> if (wallpapersShown) navController.popBackStack() else goHome()
            "CalendarScreen" -> if (calendarDayOpen) setCalenderAppinfocall(false) else navController.popBackStack()
            else -> navController.popBackStack()
        }
    }

    /**
     * With inclusive false, Home stays on top; when Home is not on the stack, nothing is popped.
     */
    private fun goHome() = navController.popBackStack("Home", false)
}

/** A text size in sp that ignores the user's font scale. */
@Composable
fun getNonScaledSp(size: Int): TextUnit = (size / LocalDensity.current.fontScale).sp
