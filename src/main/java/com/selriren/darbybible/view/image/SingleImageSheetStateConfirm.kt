package com.selriren.darbybible.view.image

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

// Sheet state change check: blocks the half-expanded state
@ExperimentalMaterialApi
internal object SingleImageSheetStateConfirm : (ModalBottomSheetValue) -> Boolean {
    /**
     * Returning false rejects the change, so only Hidden and Expanded are accepted as targets.
     */
    override fun invoke(it: ModalBottomSheetValue): Boolean = it != ModalBottomSheetValue.HalfExpanded
}
