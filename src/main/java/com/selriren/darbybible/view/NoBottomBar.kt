/*
 * Empty composable passed to Scaffold's bottomBar slot, so Home shows no bar.
 */
package com.selriren.darbybible.view

import androidx.compose.runtime.Composable

internal object NoBottomBar {
    /**
     * No content is emitted; callers get an empty slot here.
     */
    @Composable
    operator fun invoke() {
    }
}
