/*
 * Draws the content of a flow row of fuel icons, with the branch chosen by an integer type. Types
 * 0, 1 and 2 cast every item to DieselFuel, GasoholFuel or OtherFuel and render each icon through
 * KekDecryptor.renderUrlImage as a 48 dp image with 8 dp rounded corners. Any other type reads the
 * scope as the flow row's overflow scope and shows a count of the items left out.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowOverflowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas.PointsLabelContent
import com.galrifen.android.stationmap.presentation.landing.StationItem

/** Types 0 to 2 draw fuel icons in a flow row; any other type draws the overflow indicator. */
internal class FlowRowItemsContent(
    private val type: Int,
    private val items: List<Any>,
) {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(
        scope: Any,
    ) {
        when (type) {
            0 -> {
                items.forEach { item ->
                    KekDecryptor.renderUrlImage(
                        model = (item as DieselFuel).icon,
                        modifier = Modifier.size(48.dp),
                        shape = RoundedCornerShape(8.dp)
                    )
                }
            }
            1 -> {
                items.forEach { item ->
                    KekDecryptor.renderUrlImage(
                        model = (item as GasoholFuel).icon,
                        modifier = Modifier.size(48.dp),
                        shape = RoundedCornerShape(8.dp)
                    )
                }
            }
            2 -> {
                items.forEach { item ->
                    KekDecryptor.renderUrlImage(
                        model = (item as OtherFuel).icon,
                        modifier = Modifier.size(48.dp),
                        shape = RoundedCornerShape(8.dp)
                    )
                }
            }
            else -> {
                // Number of items hidden by the flow row.
                val count = items.size - (scope as FlowRowOverflowScope).shownItemCount
                // With nothing hidden, an empty Box is emitted instead of a label.
                if (count > 0) {
                    StationItem(null) {
                        PointsLabelContent(points = count)
                    }
                } else {
                    Box(Modifier) {}
                }
            }
        }
    }
}
