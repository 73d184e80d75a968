/*
 * Builds the marker click callback, which turns each clicked marker into landing steps.
 */
package com.galrifen.android.stationmap.presentation.landing

import com.galrifen.android.stationmap.presentation.MapDetailSource
import app.map.MarkerEntity

/**
 * Creates the lambda for onMarkerClick callback.
 */
internal fun LandingViewModel.createMarkerClickHandler(): (MarkerEntity) -> Unit {
    return { marker ->
        if (getSelectedId() == null) {
            dispatchStep(SetBottomSheetPeekDetailStep())
        }
        dispatchStep(
            ClickMarker(
                id = marker.markerId,
                source = MapDetailSource.LANDING,
            ),
        )
    }
}
