package com.selriren.darbybible.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch

// Refuses every state change of the banner bottom sheet.
private object BannerBottomSheetStateChange : (ModalBottomSheetValue) -> Boolean {
    /**
     * The result is false for every target value, Expanded included.
     */
    override fun invoke(it: ModalBottomSheetValue): Boolean = false
}

/**
 * Home's banner: a bottom sheet that offers the subscription; no swipe or tap outside hides it,
 * only its Close button. The content gets the function that opens it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BannerBottomSheet(navController: NavHostController, content: @Composable (open: () -> Unit) -> Unit) {
    val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange = BannerBottomSheetStateChange)
    val scope = rememberCoroutineScope()
    ModalBottomSheetLayout({
        Text("Premium: read and share without ads.", Modifier.padding(16.dp))
        Row {
            Button({ navController.navigate("subscription") }) { Text("Subscribe") }
            Button({ scope.launch { state.hide() } }) { with(CloseLabel) { invoke() } }
        }
    }, sheetState = state) { content { scope.launch { state.show() } } }
}
