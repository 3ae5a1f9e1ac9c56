/*
 * Draws the white play drawable as a square icon, utils.icon dp per side, before the Videos label
 * in Home's button row.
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

internal object PlayIcon {
    /**
     * utils.icon is a plain Int, not Compose state, so a new value shows only when this icon
     * recomposes for another reason.
     */
    @Composable
    operator fun invoke() {
        // Same drawable, size and tint as ThumbnailPlayIcon; edit both if the play icon's look changes.
        Icon(painterResource(R.drawable.play),"", Modifier.size(utils.icon.dp), tint = Color.White)
    }
}
