package com.selriren.darbybible.view

import androidx.compose.material.ModalBottomSheetValue

// Refuses every state change of the banner bottom sheet.
private object BannerBottomSheetStateChange : (ModalBottomSheetValue) -> Boolean {
    /**
     * The result is false for every target value, Expanded included.
     */
    override fun invoke(it: ModalBottomSheetValue): Boolean = when (it) {
        ModalBottomSheetValue.Expanded -> false
        else -> false
    }
}
