/*
 * Draws the white search drawable as a square icon, utils.icon dp per side, before the Search
 * label in Home's button row. Because it is an object with operator invoke, callers write
 * SearchIcon().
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

internal object SearchIcon {
    @Composable
    operator fun invoke() {
        // Shares utils.icon sizing with the verse and play icons, so one value resizes them all.
        Icon(painterResource(R.drawable.search),"", Modifier.size(utils.icon.dp), tint = Color.White)
    }
}
