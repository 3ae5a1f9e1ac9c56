/*
 * Draws the white Update label for the confirm button of Home's text-size dialog, invoked through
 * with(UpdateLabel) { invoke() } in a Button's RowScope content. Unlike DismissLabel, it stays at
 * 16 whatever utils.font holds.
 */
package com.selriren.darbybible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.selriren.darbybible.R
import com.selriren.darbybible.getNonScaledSp

internal object UpdateLabel {
    @Composable
    operator fun RowScope.invoke() {
        // Label text comes from R.string.dialog_update; size passes the fixed value 16 through
        // getNonScaledSp.
        Text(stringResource(R.string.dialog_update), color = Color.White, fontSize = getNonScaledSp(16))
    }
}
