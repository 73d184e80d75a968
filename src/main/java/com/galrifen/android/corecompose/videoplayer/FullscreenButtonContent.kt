/*
 * Button label content that always shows the fixed text "Open fullscreen"; the RowScope argument
 * is not read.
 */
package com.galrifen.android.corecompose.videoplayer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object FullscreenButtonContent {
    @Composable
    operator fun invoke(button: RowScope) {
        Text(text = "Open fullscreen")
    }
}
