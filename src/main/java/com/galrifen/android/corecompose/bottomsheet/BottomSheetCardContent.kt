/*
 * Draws the body of a bottom sheet card: an optional centred drag handle and caller-supplied
 * content, both stacked in one full-size Box, with the content receiving the current progress
 * value. The content's top inset switches on showIndicator, so the content overlaps the handle
 * only when indicatorTopPadding is smaller than the handle block.
 */
package com.galrifen.android.corecompose.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class BottomSheetCardContent(
    val showIndicator: Boolean,
    val contentPadding: Float,
    val indicatorTopPadding: Float,
    val progressContent: @Composable (Float) -> Unit,
    val progress: State<Float>,
) {
    /**
     * Declared as a ColumnScope extension, so callers run it from inside a Column, for example
     * with(card) { invoke() }.
     */
    @Composable
    fun ColumnScope.invoke() {
        Box(modifier = Modifier.fillMaxSize()) {
            if (showIndicator) {
                Column(
                    modifier = Modifier.fillMaxWidth().alpha(contentPadding),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The handle block is 16 + 4 + 24 = 44 dp tall, so an indicatorTopPadding of
                    // 44 starts the content just below it.
                    Spacer(modifier = Modifier.height(16.dp))
                    // Drag handle
                    Box(
                        modifier = Modifier
                            .size(32.dp, 4.dp)
                            .background(Color(0xFFE0E0E3), RoundedCornerShape(50)),
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
            Box(modifier = Modifier.padding(top = if (showIndicator) indicatorTopPadding.dp else 8.dp)) {
                // Reading progress.value inside this lambda makes the content recompose whenever
                // the progress State changes.
                progressContent(progress.value)
            }
        }
    }
}
