/*
 * Draws the app's check drawable as a white-tinted icon, callable as CheckIcon() through the
 * object's invoke operator.
 */
package com.selriren.darbybible.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.selriren.darbybible.R

internal object CheckIcon {
    @Composable
    operator fun invoke() {
        // Without a size modifier, Icon's default sizing applies to this drawable.
        Icon(painterResource(R.drawable.check),"", tint = Color.White)
    }
}
