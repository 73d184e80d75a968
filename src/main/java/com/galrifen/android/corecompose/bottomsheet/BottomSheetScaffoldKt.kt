@file:JvmName("BottomSheetScaffoldKt")

package com.galrifen.android.corecompose.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's draggable bottom sheet screen, as its Kotlin callers use it: a header on top, the
 * sheet that drags between its peek height and expanded, the body behind it and a toast host.
 * Dragging, expanding, collapsing and back come from Material3's BottomSheetScaffold, which the
 * decompiled BottomSheetScaffold.java (left out) copies.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetScaffold(
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit = {},
    toastHost: @Composable () -> Unit = {},
    sheetContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    androidx.compose.material3.BottomSheetScaffold(
        sheetContent = { sheetContent() },
        modifier = modifier,
        topBar = header,
        snackbarHost = { toastHost() },
    ) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }
}
