/*
 * Acts as the measure policy for the station map's subcompose layout. It sizes the layout to the
 * incoming maximum width and height and hands measuring and placement of the slots to
 * StationMapPlaceLayout.
 */
package com.galrifen.android.stationmap.presentation.landing

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

class StationMapLayoutFunction(
    val spacing: Float,
    val showButtonBelow: Boolean,
    val stations: List<*>,
    val headerContent: Function1<*, *>,
    val buttonContent: Function1<*, *>,
    val bodyContent: Function0<*>,
    val isLoading: Boolean,
    val onStationClick: Function0<*>,
    val onRetry: Function0<*>
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {

    override fun invoke(subcompose: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val constraintWidth: Int = constraints.maxWidth
        val constraintHeight: Int = constraints.maxHeight
        // Clearing the minimums lets the children measure smaller than the layout itself.
        val bottomPadding: Constraints = constraints.copy(minWidth = 0, minHeight = 0)
        val placeLayout = StationMapPlaceLayout(
            bottomPadding, constraintHeight, subcompose, spacing, showButtonBelow, constraintWidth,
            stations, headerContent, buttonContent, bodyContent, isLoading, onStationClick, onRetry
        )
        // No alignment lines are reported. The slots are subcomposed and measured only when the
        // placement block runs.
        return subcompose.layout(constraintWidth, constraintHeight, emptyMap(), placeLayout)
    }
}
