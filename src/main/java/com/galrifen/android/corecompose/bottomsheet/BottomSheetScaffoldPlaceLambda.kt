/*
 * Places the pieces measured by BottomSheetScaffoldMeasurePolicy, in this order: body, top bar,
 * FABs, sheet, snackbars. Later placements are drawn over earlier ones, so the sheet covers the
 * body and FABs, and the snackbars sit on top of everything.
 */
package com.galrifen.android.corecompose.bottomsheet

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.util.fastForEach
import kotlin.math.max
import kotlin.math.roundToInt

internal class BottomSheetScaffoldPlaceLambda(
    val sheetOffset: () -> Float,
    val layoutWidth: Int,
    val sheetPlaceable: Placeable?,
    val fabPlacement: FabPlacement?,
    val bodyPlaceable: Placeable?,
    val topBarHeight: Int,
    val topBarPlaceable: Placeable?,
    val snackbarPlaceables: List<Placeable>,
    val density: SubcomposeMeasureScope,
    val fabPlaceables: List<Placeable>,
    val layoutHeight: Int,
    val snackbarWidth: Int,
    val contentPadding: WindowInsets,
    val snackbarOffsetFromBottom: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // The current sheet offset is read at placement time and rounded to whole pixels.
        val sheetOffsetY = sheetOffset().roundToInt()
        // The sheet is centred horizontally and clamped to 0 when it is wider than the layout. For
        // example, a 1080 layout and a 600 sheet give 240.
        val sheetOffsetX = max(0, (layoutWidth - (sheetPlaceable?.width ?: 0)) / 2)
        with(scope) {
            bodyPlaceable?.placeRelative(0, topBarHeight)
            topBarPlaceable?.placeRelative(0, 0)

            // The FAB's bottom edge sits sheetPadding above the layout bottom, and every FAB
            // shares that one position.
            fabPlacement?.let { fab ->
                val fabOffsetFromBottom = fab.height + with(this@BottomSheetScaffoldPlaceLambda.density) {
                    BottomSheetScaffold.sheetPadding.roundToPx()
                }
                fabPlaceables.fastForEach { fabPlaceable ->
                    fabPlaceable.placeRelative(
                        x = fab.left,
                        y = layoutHeight - fabOffsetFromBottom
                    )
                }
            }
            sheetPlaceable?.placeRelative(x = sheetOffsetX, y = sheetOffsetY)

            // Snackbars are centred after the left inset. For example, an inset of 0, a layout of
            // 1080 and a snackbar of 900 give x = 90. Their top sits snackbarOffsetFromBottom
            // above the layout bottom.
            snackbarPlaceables.forEach { snackbarPlaceable ->
                snackbarPlaceable.placeRelative(
                    x = contentPadding.getLeft(
                        this@BottomSheetScaffoldPlaceLambda.density,
                        this@BottomSheetScaffoldPlaceLambda.density.layoutDirection
                    ) + ((layoutWidth - snackbarWidth) / 2),
                    y = layoutHeight - snackbarOffsetFromBottom
                )
            }
        }
    }
}
