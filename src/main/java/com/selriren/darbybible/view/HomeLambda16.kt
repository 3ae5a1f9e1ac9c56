package com.selriren.darbybible.view

import androidx.compose.runtime.Composable

internal object HomeLambda16 {
    /**
     * No content is emitted; callers get an empty slot here.
     */
    @Composable
    operator fun invoke() {
    }
}
