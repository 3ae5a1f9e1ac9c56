/*
 * Empty composable that fills AlertDialog's title slot in Home's text-size dialog.
 */
package com.selriren.darbybible.view

import androidx.compose.runtime.Composable

internal object NoDialogTitle {
    /**
     * Empty composable body; calling it contributes nothing to the layout.
     */
    @Composable
    operator fun invoke() {
    }
}
