/*
 * Draws each label as text along the width of a BoxWithConstraints, at its progress fraction of
 * the width. Each label stores its own width in remembered state after layout, and that width
 * shifts the label on the next composition.
 */
package app.ui.components2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.ui.screens2.TextStyles
import kotlin.ranges.coerceIn
import app.ui.util2.pxToDp

class ProgressLabelsContent(
    private val color: Color,
    private val labels: List<LabelPosition>
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        this.labels.forEach { labelPos ->
            val measuredWidth = remember { mutableFloatStateOf(0f) }
            // Half the measured width, recomputed only when the measurement changes. It is zero
            // before the first layout, so a label first starts with its left edge on its progress
            // point.
            val halfWidth = remember { derivedStateOf { measuredWidth.floatValue / 2f } }
            val labelWidthPx = pxToDp(halfWidth.value)

            // Centre the label on its progress point while keeping it inside the box.
            val displacement = boxWithConstraintsScope.maxWidth * labelPos.progress - labelWidthPx
            // Example: in a 200dp box, a 40dp label at progress 0.95 gives 190 - 20 = 170dp. That
            // is clamped to 200 - 40 = 160dp, so the label's right edge meets the box edge.
            val offsetPx = displacement.value.coerceIn(
                0f,
                (boxWithConstraintsScope.maxWidth - pxToDp(measuredWidth.floatValue)).value
            )

            val onSizeChanged: (IntSize) -> Unit = remember {
                { size -> measuredWidth.floatValue = size.width.toFloat() }
            }

            Text(
                text = labelPos.label,
                modifier = Modifier
                    .onSizeChanged(onSizeChanged)
                    .offset(x = offsetPx.dp),
                color = this.color,
                style = TextStyles.label
            )
        }
    }
}
