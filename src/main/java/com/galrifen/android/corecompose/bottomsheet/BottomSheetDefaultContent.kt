package com.galrifen.android.corecompose.bottomsheet

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.a1_2
import androidx.compose.runtime.Composable

object BottomSheetDefaultContent {
    @Composable
    operator fun invoke(it: SnackbarHostState) {
        a1_2.l(it)
    }
}
