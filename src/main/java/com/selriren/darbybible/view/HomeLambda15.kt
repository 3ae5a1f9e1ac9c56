package com.selriren.darbybible.view

import androidx.compose.runtime.Composable

internal object HomeLambda15 {
    /**
     * Empty composable body; calling it contributes nothing to the layout.
     */
    @Composable
    operator fun invoke() {
    }
}
