/*
 * Builds the outline of a rounded rectangle whose top edge rises into a triangle pointing at the
 * current step. The constructor fixes the design width of all steps and gaps and unpacks the
 * triangle's size from a packed Long. d scales the steps to the real container and centers the
 * triangle on the step. It then traces the outline across the top, down the right side and back
 * along the bottom.
 */
package app.mytree2

import android.graphics.RectF
import androidx.compose.ui.unit.LayoutDirection
import com.galrifen.android.mytree.shared.domain.model.MyTreeStep
import k0.E_2
import k0.L_2
import k0.n_2

class StepOutlineShape(
    private val step: MyTreeStep,
    private val stepWidth: Float,
    gapWidth: Float,
    private val cornerRadius: Float,
    size: Long
) : L_2 {
    /**
     * The exhaustive when below shows MyTreeStep has exactly five entries, so this is five step
     * widths plus four gaps.
     */
    private val totalWidth: Float = stepWidth * MyTreeStep.entries.size + gapWidth * (MyTreeStep.entries.size - 1)

    // Size of the triangle pointer
    private val width: Float = Float.fromBits((size shr 32).toInt())
    /**
     * The low 32 bits hold the height and the high 32 bits the width, the same split d uses for
     * the container size.
     */
    private val height: Float = Float.fromBits((size and 0xFFFFFFFFL).toInt())
    override fun d(
        size: Long,
        layoutDirection: LayoutDirection,
        density: T0.c_2
    ): n_2 {
        // Only the ratio of stepWidth to totalWidth is kept, and the gaps share whatever width
        // remains. For example, stepWidth 80 and gapWidth 25 give a ratio of 0.16; in a 1000 px
        // container each step is 160 and the four gaps get 50 each.
        val proportionalStepWidth = stepWidth / totalWidth
        val containerWidth = Float.fromBits((size shr 32).toInt())
        val containerHeight = Float.fromBits((size and 0xFFFFFFFFL).toInt())

        // Calculate the total available width for steps and gaps
        val stepWidthInPixels = containerWidth * proportionalStepWidth
        val totalStepWidth = MyTreeStep.entries.size * stepWidthInPixels
        val availableGapWidth = containerWidth - totalStepWidth
        val gapWidthInPixels = availableGapWidth / (MyTreeStep.entries.size - 1)

        // Center x of the triangle that points at the current step
        val triangleCenterX = when (step) {
            // With those numbers, SECOND centers at 290 and FOURTH at 1000 - 80 - 210 = 710, which
            // mirror each other. For five entries, the midpoint used for THIRD equals the same
            // formula.
            MyTreeStep.FIRST -> stepWidthInPixels / 2
            MyTreeStep.SECOND -> stepWidthInPixels + gapWidthInPixels + stepWidthInPixels / 2
            MyTreeStep.THIRD -> containerWidth * 0.5f // Center of the entire container
            MyTreeStep.FOURTH -> containerWidth - stepWidthInPixels / 2 - (stepWidthInPixels + gapWidthInPixels)
            MyTreeStep.FIFTH -> containerWidth - stepWidthInPixels / 2
        }
        val triangleHalfWidth = width / 2
        val triangleHeight = height

        // The rectangle's top sits at triangleHeight, which leaves the band above it for the peak
        // at y 0. b is created once as a RectF and reused for all four arcs.
        val path = k0.k_2.a().apply {
            a.moveTo(0f, cornerRadius + triangleHeight)

            // Top left corner
            if (b == null) {
                b = RectF()
            }
            b!!.set(
                0f,
                triangleHeight,
                cornerRadius * 2,
                triangleHeight + cornerRadius * 2
            )
            a.arcTo(b!!, 180f, 90f, false)

            // Horizontal line to start the triangle
            c(triangleCenterX - triangleHalfWidth, triangleHeight)

            // Lines to form the triangle peak
            c(triangleCenterX, 0f)
            c(triangleCenterX + triangleHalfWidth, triangleHeight)

            // Continue the top horizontal line
            c(containerWidth - cornerRadius, triangleHeight)

            // Top right corner
            if (b == null) {
                b = RectF()
            }
            b!!.set(
                containerWidth - cornerRadius * 2,
                triangleHeight,
                containerWidth,
                triangleHeight + cornerRadius * 2
            )
            a.arcTo(b!!, 270f, 90f, false)

            // Right side
            c(containerWidth, containerHeight - cornerRadius)

            // Bottom right corner
            if (b == null) {
                b = RectF()
            }
            b!!.set(
                containerWidth - cornerRadius * 2,
                containerHeight - cornerRadius * 2,
                containerWidth,
                containerHeight
            )
            a.arcTo(b!!, 0f, 90f, false)

            // Bottom side
            c(cornerRadius + 0f, containerHeight)

            // Bottom left corner
            if (b == null) {
                b = RectF()
            }
            b!!.set(
                0f,
                containerHeight - cornerRadius * 2,
                cornerRadius * 2,
                containerHeight
            )
            a.arcTo(b!!, 90f, 90f, false)

            // Returns to the start point before close, which completes the left side.
            c(0f, cornerRadius + triangleHeight)
            a.close() // Close the path
        }
        return E_2(path)
    }
}
