package com.galrifen.android.corecompose.bottomsheet

import androidx.compose.material3.B1_2
import androidx.compose.material3.a1_2
import androidx.compose.runtime.Composable

object BottomSheetDefaultContent {
    @Composable
    operator fun invoke(it: B1_2) {
        a1_2.l(it)
    }
}
