/*
 * Shared UI sizes and back-navigation markers. Only font is Compose state, so changing it
 * recomposes the screens that read it; fontsizefortopbar and icon are plain vars. backCondition
 * and backHandler can be changed only through their setters.
 */
package com.selriren.darbybible.view

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Sizes shared by the screens, and the back condition and handler that each destination sets
 * for MainActivity's Back handling.
 */
object utils {
    var font by mutableStateOf(16)
    var fontsizefortopbar = 18
    var icon = 28
    var backCondition = ""
        private set
    var backHandler = ""
        private set

    fun setScreenBackCondition(condition: String) {
        backCondition = condition
    }

    fun setScreenBackHandler(handler: String) {
        backHandler = handler
    }
}
