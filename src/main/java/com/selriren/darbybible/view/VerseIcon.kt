/*
 * Draws the white verse drawable before the Verse label on Home. Like SearchIcon and PlayIcon it
 * reads utils.icon, a plain Int, so a changed size shows only after recomposition.
 */
package com.selriren.darbybible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selriren.darbybible.R

internal object VerseIcon {
    @Composable
    operator fun invoke() {
        // Modifier.size makes the icon square, utils.icon dp per side, replacing Icon's default
        // size.
        Icon(painterResource(R.drawable.verse),"", Modifier.size(utils.icon.dp), tint = Color.White)
    }
}
