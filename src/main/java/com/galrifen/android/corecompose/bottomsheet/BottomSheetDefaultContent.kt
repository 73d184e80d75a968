/*
 * Default sheet content: a SnackbarHost that shows the snackbars held by the passed
 * SnackbarHostState.
 */
package com.galrifen.android.corecompose.bottomsheet

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

object BottomSheetDefaultContent {
    @Composable
    operator fun invoke(it: SnackbarHostState) {
        SnackbarHost(it)
    }
}
