/*
 * Supplies a "Close" text, callable only inside a RowScope such as a button's content.
 */
package com.selriren.darbybible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object CloseLabel {
    @Composable
    operator fun RowScope.invoke() {
        // This label is a hard-coded literal, not a string resource.
        Text("Close")
    }
}
