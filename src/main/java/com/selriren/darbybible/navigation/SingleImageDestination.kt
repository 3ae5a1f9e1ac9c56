/*
 * Supplies the "singleimage/{index}/{value}/{id}" route: it tags the back condition "ImageScreen"
 * and hands the three path arguments to singleimage as strings. The index argument is named
 * categorybgname here and is passed first, before the activity and the controller.
 */
package com.selriren.darbybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.image.singleimage
import com.selriren.darbybible.view.utils

internal class SingleImageDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // ImageScreen is not a case in onBack, so back pops one entry.
        utils.setScreenBackCondition("ImageScreen")
        // A missing bundle or key turns into the text "null" through toString, so all three
        // strings passed on are never null.
        val categorybgname = it.arguments?.getString("index").toString()
        val value = it.arguments?.getString("value").toString()
        val id = it.arguments?.getString("id").toString()
        singleimage(categorybgname, mainActivity, navController, value, id)
    }
}
