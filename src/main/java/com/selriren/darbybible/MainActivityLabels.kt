/*
 * Supplies the dismiss button label as ready-made Compose content: localized white text at the top
 * bar font size from utils, in the bundled regular font.
 */
package com.selriren.darbybible

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.selriren.darbybible.view.utils

/**
 * The label is typed as a RowScope extension lambda, so it matches the content slot of Material's
 * Button.
 */
object MainActivityLabels {

    // Label of the dismiss button
    internal val dismiss: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.dismiss),
            color = Color.White,
            fontSize = utils.fontsizefortopbar.sp,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
