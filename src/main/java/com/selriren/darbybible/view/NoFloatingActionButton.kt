/*
 * Empty composable given to Scaffold's floatingActionButton slot, so Home has no floating button.
 */
package com.selriren.darbybible.view

import androidx.compose.runtime.Composable

internal object NoFloatingActionButton {
    /**
     * Body is empty, so this slot renders nothing when invoked.
     */
    @Composable
    operator fun invoke() {
    }
}
