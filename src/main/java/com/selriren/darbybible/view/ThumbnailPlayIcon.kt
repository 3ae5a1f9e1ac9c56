/*
 * Draws the white play drawable, a square of utils.icon dp, centred over each 96 dp thumbnail in
 * video_show's Box so every entry reads as playable.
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

internal object ThumbnailPlayIcon {
    @Composable
    operator fun invoke() {
        // Square size comes from utils.icon in dp, matching PlayIcon, which draws the same play
        // drawable.
        Icon(painterResource(R.drawable.play),"", Modifier.size(utils.icon.dp), tint = Color.White)
    }
}
