/*
 * Measures every slot of a bottom-sheet scaffold in one subcompose pass, each under its own
 * BottomSheetScaffoldLayoutSlot key. The sheet, the optional top bar and the body are measured
 * first, then the FABs and the snackbars. The top bar's height feeds the body's height limit. FAB
 * size, FAB position and snackbar lift are derived from the measured sizes. All measured pieces
 * and derived numbers are handed to BottomSheetScaffoldPlaceLambda, which does the placing.
 */
package com.galrifen.android.corecompose.bottomsheet

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.offset

internal class BottomSheetScaffoldMeasurePolicy(
    val topBarSlot: (@Composable () -> Unit)?,
    val fabSlot: @Composable () -> Unit,
    val snackbarSlot: @Composable () -> Unit,
    val contentPadding: WindowInsets,
    val sheetPeekHeight: Dp,
    val sheetSlot: @Composable (Int) -> Unit,
    val containerColor: Color,
    val contentColor: Color,
    val bodySlot: @Composable () -> Unit,
    val sheetOffset: () -> Float
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints
    ): MeasureResult = with(scope) {
        // sheet
        var topBarHeight = 0
        // Minimum bounds are dropped so each child may be smaller than the scaffold, while the
        // maximum stays the incoming bounds.
        val measureConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val layoutWidth = constraints.maxWidth
        val layoutHeight = constraints.maxHeight
        // The sheet slot is given the full layout height in pixels, and only its first measurable
        // is measured.
        val sheetPlaceable = subcompose(BottomSheetScaffoldLayoutSlot.SHEET) { sheetSlot(layoutHeight) }
            .firstOrNull()?.measure(measureConstraints)

        // The top bar must emit at least one layout node, since the first is taken by index. Its
        // height is recorded as a side effect and stays 0 when there is no top bar.
        val topBarPlaceable = topBarSlot?.let { topbar ->
            subcompose(BottomSheetScaffoldLayoutSlot.TOPBAR) {
                topbar()
            }[0].measure(measureConstraints).apply { topBarHeight = height }
        }

        // The body gets only the space below the top bar. For example, an 800 px layout with a 120
        // px top bar leaves the body at most 680 px.
        val bodyConstraints = measureConstraints.copy(
            maxHeight = layoutHeight - topBarHeight
        )
        val bodyPlaceable = subcompose(
            BottomSheetScaffoldLayoutSlot.BODY
        ) { SheetSurfaceContent(containerColor, contentColor, bodySlot) }
            .firstOrNull()
            ?.measure(bodyConstraints)

        // FAB
        val fabs = subcompose(BottomSheetScaffoldLayoutSlot.FAB, fabSlot)
        // FABs are measured in bounds shrunk by the left, right and bottom insets. Zero-sized
        // results are dropped, so an empty FAB slot produces no placement.
        val fabPlaceables =
            fabs.mapNotNull { fab ->
                fab.measure(
                    measureConstraints.offset(
                        horizontal = -contentPadding.getLeft(this, layoutDirection) - contentPadding.getRight(this, layoutDirection),
                        vertical = -contentPadding.getBottom(this)
                    )
                )
                    .let { placeable ->
                        placeable.takeIf { placeable.height != 0 && placeable.width != 0 }
                    }
            }

        // A placement exists only when at least one visible FAB remains, and it uses the largest
        // width and the largest height among them.
        val fabPlacement = if (fabPlaceables.isNotEmpty()) {
            val fabWidth = fabPlaceables.maxOf { it.width }
            val fabHeight = fabPlaceables.maxOf { it.height }
            val fabLeftOffset = with(BottomSheetScaffold) {
                // In left-to-right layouts the FAB's right edge sits sheetPadding in from the
                // layout's right edge. For example, a width of 1080, padding of 48 and a FAB of
                // 168 give a left of 864.
                if (layoutDirection == LayoutDirection.Ltr) {
                    layoutWidth - sheetPadding.roundToPx() - fabWidth
                } else {
                    sheetPadding.roundToPx()
                }
            }
            FabPlacement(left = fabLeftOffset, width = fabWidth, height = fabHeight)
        } else {
            null
        }

        // snackbar
        val snackbarPlaceables =
            subcompose(BottomSheetScaffoldLayoutSlot.SNACKBAR, snackbarSlot).map { snackbar ->
                snackbar.measure(
                    measureConstraints.offset(
                        horizontal = -contentPadding.getLeft(this, layoutDirection) - contentPadding.getRight(this, layoutDirection),
                        vertical = -contentPadding.getBottom(this)
                    )
                )
            }
        // The widest and tallest snackbar set its size, which is 0 when there is no snackbar.
        val snackbarWidth = snackbarPlaceables.maxOfOrNull { it.width } ?: 0
        val snackbarHeight = snackbarPlaceables.maxOfOrNull { it.height } ?: 0
        // Snackbars are lifted above the bottom inset plus the sheet's peek height only when some
        // snackbar has height. For example, a 63 px inset and a 168 px peek give 231.
        val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
            contentPadding.getBottom(this) + with(BottomSheetScaffold) {
                sheetPeekHeight.roundToPx()
            }
        } else {
            0
        }

        // The layout fills the maximum bounds. sheetOffset is passed uninvoked, so it is read only
        // when placement runs.
        layout(
            layoutWidth,
            layoutHeight,
            emptyMap(),
            BottomSheetScaffoldPlaceLambda(
                sheetOffset,
                layoutWidth,
                sheetPlaceable,
                fabPlacement,
                bodyPlaceable,
                topBarHeight,
                topBarPlaceable,
                snackbarPlaceables,
                scope,
                fabPlaceables,
                layoutHeight,
                snackbarWidth,
                contentPadding,
                snackbarOffsetFromBottom
            )
        )
    }
}
