/*
 * Empty composable for TopAppBar's navigationIcon slot, which leaves Home's bar without one.
 */
package com.selriren.darbybible.view

import androidx.compose.runtime.Composable

internal object NoNavigationIcon {
    /**
     * Draws nothing; invoking it emits no UI into the composition.
     */
    @Composable
    operator fun invoke() {
    }
}
