/*
 * Subcomposes and measures the body and button slots while placing them. The body is pinned to the
 * top-left. When showButtonBelow is set, the button is centered horizontally and lifted above the
 * bottom edge by its own height plus the spacing.
 */
package com.galrifen.android.stationmap.presentation.landing

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class StationMapPlaceLayout(
    val constraints: Constraints,
    val maxHeight: Int,
    val scope: SubcomposeMeasureScope,
    val spacing: Float,
    val showButtonBelow: Boolean,
    val width: Int,
    val stations: List<*>,
    val onStationClick: Function1<*, *>,
    val onRetry: Function1<*, *>,
    val headerContent: Function0<*>,
    val isLoading: Boolean,
    val bodyContent: Function0<*>,
    val buttonContent: Function0<*>
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(layout: Placeable.PlacementScope) {
        // The children may be as tall as the whole layout but have no minimum size.
        val childConstraints: Constraints = constraints.copy(maxHeight = maxHeight)
        val replacement = StationMapListReplacement.BODY
        val bodyPlaceable = scope.subcompose(replacement) {
            StationMapLandingContent(headerContent, bodyContent, onStationClick, onRetry, stations, showButtonBelow, isLoading)
        }[0].measure(childConstraints)
        val buttonReplacement = StationMapListReplacement.BUTTON
        val buttonPlaceable = scope.subcompose(buttonReplacement) {
            StationMapPlaceLayoutButton(buttonContent)
        }[0].measure(childConstraints)
        val buttonHeight: Int = buttonPlaceable.height
        // spacing is treated as dp and converted to pixels. With spacing 16 at density 2 and a 48
        // px button, the offset is 80, so a maxHeight of 1000 puts the button at y 920.
        val offset: Int = with(scope) { Dp(spacing).roundToPx() } + buttonHeight
        with(layout) {
            bodyPlaceable.place(0, 0)
            if (showButtonBelow) {
                val buttonWidth: Int = buttonPlaceable.width
                // Integer division centers the button. For example, width 1080 and a button 400
                // wide give x 340.
                val x: Int = (width - buttonWidth) / 2
                val y: Int = maxHeight - offset
                buttonPlaceable.place(x, y, 0.0f)
            }
        }
    }
}
