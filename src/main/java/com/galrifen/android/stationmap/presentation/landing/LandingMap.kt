package com.galrifen.android.stationmap.presentation.landing

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.map2.CenterPositionUpdate
import app.map2.MapHost
import app.map2.MapViewModel
import app.ui3.toLatLng
import com.huawei.hms.maps.HuaweiMap
import org.koin.core.context.GlobalContext

/**
 * The landing's map: [MapHost]'s renderMap (app/map2's HuaweiMapContent) draws the markers of the
 * landing's [MapViewModel]; a tapped marker goes to the view model's onMarkerClicked (the
 * first commit sets this listener when the map is ready, in a handler no file holds), and its
 * centre requests (CenterPositionUpdate, the only source the landing emits) move the camera
 * through moveCamera, as PositionUpdateAction hands them on.
 */
@Composable
internal fun LandingMap(controller: MapViewModel, modifier: Modifier = Modifier) {
    val host = remember { GlobalContext.get().get<MapHost>() }
    val markers by controller.markers.collectAsState()
    val position by controller.markerPosition.collectAsState()
    val update by controller.cameraUpdates.collectAsState()
    val map = remember { mutableStateOf<Any?>(null) }
    val owner = LocalLifecycleOwner.current
    Box(modifier.testTag("landing_map")) {
        with(host) {
            owner.renderMap(
                position, markers.map { it.latLngEntity }, null, emptyMap(), null, null, controller,
                { huaweiMap ->
                    (huaweiMap as HuaweiMap).setOnMarkerClickListener { marker ->
                        controller.markers.value.firstOrNull { it.latLngEntity.toLatLng() == marker.position }
                            ?.let { controller.onMarkerClicked(it) }
                        true
                    }
                },
                { map.value = it },
                { _, _, _ -> },
                { },
                { },
            )
        }
    }
    LaunchedEffect(map.value, update) {
        val center = update as? CenterPositionUpdate ?: return@LaunchedEffect
        if (map.value == null || center.consumed) return@LaunchedEffect
        center.markConsumed()
        val configuration = controller.configuration.value
        host.moveCamera(map.value, listOf(center.centerPosition), true, center.zoom ?: configuration.defaultZoom,
            center.animated, configuration.animateCameraDurationMillis)
    }
}
