/*
 * Draws the white back arrow that Page's top bar uses as its navigation icon; the object's invoke
 * makes it callable as BackArrowIcon().
 */
package com.selriren.darbybible.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object BackArrowIcon {
    @Composable
    operator fun invoke() {
        // A null content description marks this icon decorative for accessibility services.
        Icon(Icons.Default.ArrowBack, null, tint = Color.White)
    }
}
