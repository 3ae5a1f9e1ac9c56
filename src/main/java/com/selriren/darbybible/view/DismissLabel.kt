/*
 * Draws the white Dismiss label inside a button's RowScope content. Because it is a RowScope
 * extension, callers write with(DismissLabel) { invoke() }, as the Dismiss button of Home's
 * text-size dialog does.
 */
package com.selriren.darbybible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.selriren.darbybible.R
import com.selriren.darbybible.getNonScaledSp

internal object DismissLabel {
    @Composable
    operator fun RowScope.invoke() {
        // Font size is taken from utils.font through getNonScaledSp, not from a fixed constant.
        Text(stringResource(R.string.dismiss), color = Color.White, fontSize = getNonScaledSp(utils.font))
    }
}
