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
import app.map2.MarkerPositionUpdate
import app.ui3.toLatLng
import com.huawei.hms.maps.HuaweiMap
import org.koin.core.context.GlobalContext

/**
 * The landing's map: [MapHost]'s renderMap (app/map2's HuaweiMapContent) draws the markers of the
 * landing's [MapViewModel]; a tapped marker goes to the view model's onMarkerClicked (this
 * listener is set when the map is ready, in a handler no file holds), and its
 * centre requests (CenterPositionUpdate) and marker updates (MarkerPositionUpdate, from
 * initialLocationHandler) move the camera through moveCamera, as PositionUpdateAction hands them on.
 */
@Composable
internal fun LandingMap(controller: MapViewModel, modifier: Modifier = Modifier, onInitialDefaultLocation: () -> Unit = {}) {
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
                    // The map is up at its start place (the view model's default one).
                    onInitialDefaultLocation()
                },
                { map.value = it },
                { _, _, _ -> },
                { },
                { },
            )
        }
    }
    LaunchedEffect(map.value, update) {
        val source = update ?: return@LaunchedEffect
        if (map.value == null || source.consumed) return@LaunchedEffect
        source.markConsumed()
        val configuration = controller.configuration.value
        // As PositionUpdateAction: a centre request brings its zoom and animation, a marker update fits all markers unanimated.
        if (source is CenterPositionUpdate) host.moveCamera(map.value, listOf(source.centerPosition), true,
            source.zoom ?: configuration.defaultZoom, source.animated, configuration.animateCameraDurationMillis)
        if (source is MarkerPositionUpdate) host.moveCamera(map.value, source.markers.map { it.latLngEntity }, true,
            configuration.defaultZoom, false, configuration.animateCameraDurationMillis)
    }
}
