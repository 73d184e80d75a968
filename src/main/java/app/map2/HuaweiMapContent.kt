/*
 * Hosts a HuaweiMap MapView inside Compose and implements MapHost on top of it. renderMap builds
 * the view once, starting from the saved camera or the given position, and forwards the owner's
 * lifecycle events to it. When getMapAsync hands back a HuaweiMap, storing it in state recomposes
 * renderMap so the map-bound helpers run: they sync zoom, report idle camera positions, redraw
 * markers and draw the polyline with its end markers. The camera idle listener feeds one shared
 * StateFlow, which both the delayed camera report and the camera saved on view release read.
 * moveCamera is a suspend entry point that centres or fits the camera on one or more points.
 */
package app.map2

import android.graphics.Bitmap
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.compose.util.ObserveLifecycleOrLocal
import app.map.LatLngEntity
import app.map.MapPolylineData
import app.ui3.toLatLng
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.HuaweiMapOptions
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.huawei.hms.maps.model.Polyline
import com.huawei.hms.maps.model.PolylineOptions
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class HuaweiMapContent : MapHost {

    /**
     * Set to true once a map is present and its camera idle listener has been attached; nothing
     * here sets it back to false.
     */
    var initialized: Boolean = false

    @Composable
    override fun LifecycleOwner.renderMap(
        position: LatLngEntity?,
        markers: List<LatLngEntity>,
        polylines: MapPolylineData?,
        mapIcons: Map<String, Bitmap?>,
        startIcon: Bitmap?,
        endIcon: Bitmap?,
        controller: MapViewModel,
        onMapReady: (Any) -> Unit,
        onCameraOwnerReady: (Any) -> Unit,
        onReadyToTriggerMapCallback: (MapHost, Any, Any) -> Unit,
        onCreatedMarkersComplete: () -> Unit,
        content: @Composable () -> Unit
    ) {
        // Camera position kept across recreation
        val savedCamera = rememberSaveable { mutableStateOf<CameraPosition?>(null) }

        // Lifecycle
        val lifecycle = this.lifecycle

        // Options
        val startCamera = savedCamera.value
            ?: position?.let { latLngEntity ->
                // set camera position to make sure map is visible on first start
                CameraPosition.builder()
                    .target(latLngEntity.toLatLng())
                    .zoom(controller.configuration.value.defaultZoom)
                    .build()
            }

        // Map
        val context = LocalContext.current
        // Kept with no keys, so the view and its starting camera are fixed for this composable's
        // lifetime and later position changes do not rebuild it. The map SDK is initialized before
        // the view is built.
        val mapView = remember {
            MapsInitializer.initialize(context)
            // With no saved camera and a null position, the view starts from the SDK's default
            // camera.
            if (startCamera == null) {
                MapView(context)
            } else {
                MapView(context, HuaweiMapOptions().apply { camera(startCamera) })
            }
        }
        // Forwards lifecycle events to the map view
        val observer = remember(mapView) {
            // ON_CREATE passes a null bundle, so the view restores no state of its own; camera
            // restoration relies on savedCamera instead.
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> mapView.onCreate(null)
                    Lifecycle.Event.ON_START -> mapView.onStart()
                    Lifecycle.Event.ON_RESUME -> mapView.onResume()
                    Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                    Lifecycle.Event.ON_STOP -> mapView.onStop()
                    Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
                    else -> Unit
                }
            }
        }
        // Adding the observer replays the lifecycle events up to the current state, so a map
        // created while resumed still gets onCreate, onStart and onResume. On removal the view is
        // destroyed unless the lifecycle has already destroyed it.
        DisposableEffect(lifecycle) {
            lifecycle.addObserver(observer)
            onDispose {
                lifecycle.removeObserver(observer)
                if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    mapView.onDestroy()
                }
            }
        }

        // Stays null until getMapAsync calls back; everything that needs the map waits on this
        // state.
        val map: MutableState<HuaweiMap?> = remember { mutableStateOf(null) }
        // Keyed on the map instance, so a new HuaweiMap gets a fresh flow starting at null, and
        // the camera effect keyed on this flow restarts with it.
        val cameraState = remember(map.value) { MutableStateFlow<CameraPosition?>(null) }
        // Holds the zoom of the last idle camera and survives recreation, starting at the
        // configured default zoom.
        val savedZoom = rememberSaveable { mutableFloatStateOf(controller.configuration.value.defaultZoom) }

        // onRelease copies the last idle camera into savedCamera, so a recreated composable starts
        // its new MapView where the user left it.
        AndroidView(
            factory = {
                mapView.getMapAsync {
                    // Writing the state recomposes renderMap, which is what lets the map-bound
                    // block below run.
                    map.value = it
                    onMapReady(it)
                    onCameraOwnerReady(it)
                }
                mapView
            },
            modifier = Modifier.fillMaxSize(),
            onRelease = { savedCamera.value = cameraState.value },
        )
        content()
        ObserveLifecycleOrLocal(map.value, this@renderMap) {
            map.value?.let { huaweiMap ->
                huaweiMap.setOnCameraIdleListener {
                    val cameraPosition = huaweiMap.cameraPosition
                    savedZoom.floatValue = cameraPosition.zoom
                    cameraState.value = cameraPosition
                }
                initialized = true
            }
        }
        // The local copy gives a non-null HuaweiMap to the helpers, which are composed only while
        // a map exists.
        val currentMap = map.value
        if (currentMap != null) {
            currentMap.let { }
            // Moves the camera to the configured default zoom, with no animation, whenever the
            // configuration is observed.
            applyCameraOwnerEffect(
                lifecycleOwner = this@renderMap,
                zoomLevel = controller.configuration,
                map = currentMap,
            )

            applyCameraEffect(
                lifecycleOwner = this@renderMap,
                cameraState = cameraState,
                map = currentMap,
                durationMs = controller.ANIMATION_DURATION_MILLIS,
                // Adapts the callback to the Huawei map types
                onReady = remember(onReadyToTriggerMapCallback) {
                    { host: MapHost, huaweiMap: HuaweiMap, cameraPosition: CameraPosition ->
                        onReadyToTriggerMapCallback(host, huaweiMap, cameraPosition)
                    }
                },
            )

            // map renderer
            applyMarkers(
                lifecycleOwner = this@renderMap,
                markers = markers,
                map = currentMap,
                mapIcons = mapIcons,
                onCreatedMarkersComplete = onCreatedMarkersComplete,
            )
            applyPolylines(
                this@renderMap,
                data = polylines,
                map = currentMap,
                startIcon = startIcon,
                endIcon = endIcon,
            )
        }
    }

    // Reports the idle camera position once the animation duration has passed
    @Composable
    private fun applyCameraEffect(
        lifecycleOwner: LifecycleOwner,
        cameraState: MutableStateFlow<CameraPosition?>,
        map: HuaweiMap,
        durationMs: Long,
        onReady: (MapHost, HuaweiMap, CameraPosition) -> Unit,
    ) {
        // collectLatest cancels a pending delay when a newer position arrives, so onReady fires
        // only for a position that stays latest for durationMs. For example, with 300 ms and idles
        // at 0 and 100 ms, only the second is reported, at about 400 ms. repeatOnLifecycle stops
        // collecting below STARTED and resumes from the current value.
        LaunchedEffect(cameraState) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                cameraState.collectLatest { cameraPosition ->
                    if (cameraPosition != null) {
                        delay(durationMs)
                        onReady(this@HuaweiMapContent, map, cameraPosition)
                    }
                }
            }
        }
    }

    // Applies zoom level changes to the map
    @Composable
    fun applyCameraOwnerEffect(
        lifecycleOwner: LifecycleOwner,
        zoomLevel: StateFlow<MapConfiguration>,
        map: HuaweiMap,
    ) {
        ObserveLifecycleOrLocal(zoomLevel, lifecycleOwner) {
            // Reads the current zoom from the configuration each time the block runs, rather than
            // a captured value.
            map.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel.value.defaultZoom))
        }
    }


    // Renders markers overlay
    @Suppress("CyclomaticComplexMethod")
    @Composable
    private fun applyMarkers(
        lifecycleOwner: LifecycleOwner,
        markers: List<LatLngEntity>,
        map: HuaweiMap,
        mapIcons: Map<String, Bitmap?>,
        onCreatedMarkersComplete: () -> Unit,
    ) {
        // Tracks drawn markers by entity.toString(), the same key used to look up icons in
        // mapIcons.
        val mutableMarkers = remember { mutableMapOf<String, Marker>() }

        // Cache icons for further use
        val bitmapMapState = remember { mutableMapOf<String, Bitmap>() }
        val completed = remember { mutableStateOf(true) }

        ObserveLifecycleOrLocal(markers, lifecycleOwner) {
            // The first block refreshes the icon cache and ends by setting completed to false,
            // which lets the marker-creating block below enter composition.
            completed.value = true
            bitmapMapState.clear()
            mapIcons.forEach { (key, bitmap) ->
                if (bitmap != null) {
                    bitmapMapState[key] = bitmap
                }
            }
            completed.value = false
        }

        // Create new markers
        if (!completed.value) {
            ObserveLifecycleOrLocal(markers, lifecycleOwner) {
                // Every observed change clears all previous markers from the map and redraws the
                // whole list.
                mutableMarkers.values.forEach { it.remove() }
                mutableMarkers.clear()
                markers.forEach { entity ->
                    val key = entity.toString()
                    val options = MarkerOptions().position(entity.toLatLng())
                    // A marker with no non-null icon under its key keeps the SDK's default icon.
                    bitmapMapState[key]?.let { options.icon(BitmapDescriptorFactory.fromBitmap(it)) }
                    mutableMarkers[key] = map.addMarker(options)
                }
                // Called once all markers in the list have been added.
                onCreatedMarkersComplete()
            }
        }
    }


    @Composable
    private fun applyPolylines(
        lifecycleOwner: LifecycleOwner,
        data: MapPolylineData?,
        map: HuaweiMap,
        startIcon: Bitmap?,
        endIcon: Bitmap?,
    ) {
        val polyline: MutableState<Polyline?> = remember { mutableStateOf(null) }
        // Remembers the last drawn data, so the line is redrawn only when data differs by equals.
        val drawnData: MutableState<MapPolylineData?> = remember { mutableStateOf(null) }
        val startMarker: MutableState<Marker?> = remember { mutableStateOf(null) }
        val endMarker: MutableState<Marker?> = remember { mutableStateOf(null) }
        ObserveLifecycleOrLocal(data, lifecycleOwner) {
            if (drawnData.value != data) {
                // The old line is removed first; null data leaves no polyline drawn.
                polyline.value?.remove()
                polyline.value = data?.let { polylineData ->
                    map.addPolyline(PolylineOptions().addAll(polylineData.points.map { it.toLatLng() }))
                }
                drawnData.value = data
            }
        }
        // Passing the polyline instance as a key ties the end markers to each newly drawn line.
        val p = polyline.value

        // Start/end markers
        ObserveLifecycleOrLocal(p, startIcon, endIcon, lifecycleOwner) {
            startMarker.value?.remove()
            endMarker.value?.remove()
            // Points come from the line actually on the map. An empty or missing line only removes
            // the old markers. A null icon skips that marker.
            val points = polyline.value?.points.orEmpty()
            if (points.isNotEmpty()) {
                startMarker.value = startIcon?.let {
                    // The start marker sits on the first point and the end marker on the last;
                    // with one point both share it.
                    map.addMarker(MarkerOptions().position(points.first()).icon(BitmapDescriptorFactory.fromBitmap(it)))
                }
                endMarker.value = endIcon?.let {
                    map.addMarker(MarkerOptions().position(points.last()).icon(BitmapDescriptorFactory.fromBitmap(it)))
                }
            }
        }
    }

    override suspend fun moveCamera(
        mapInstance: Any?,
        list: List<LatLngEntity>,
        checkSize: Boolean,
        zoom: Float,
        animation: Boolean,
        duration: Int
    ) {
        try {
            // A null or non-HuaweiMap instance throws here and is caught below, so the caller
            // returns without moving the camera.
            val map = mapInstance as? HuaweiMap
                ?: throw NullPointerException("Map is null.")
            if (list.isEmpty()) {
                throw Exception("Unable to create Camera update")
            }

            // With a single point and checkSize true, the camera centres on it at the given zoom.
            // With checkSize false, it only re-centres and keeps the current zoom.
            val cameraUpdate = if (list.size == 1) {
                val latLng = list.first().toLatLng()
                if (checkSize) CameraUpdateFactory.newLatLngZoom(
                    latLng,
                    zoom
                ) else CameraUpdateFactory.newLatLng(latLng)
            } else {
                // Two or more points fit the camera to their bounds with zero padding; zoom is not
                // used.
                val boundsBuilder = LatLngBounds.Builder()
                list.forEach { boundsBuilder.include(it.toLatLng()) }
                CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 0)
            }

            if (animation) {
                // The caller stays suspended until ContinuationCancelCallback resumes cont.
                suspendCoroutine<Unit> { cont ->
                    map.animateCamera(
                        cameraUpdate,
                        duration,
                        ContinuationCancelCallback(cont)
                    )
                }
            } else {
                map.moveCamera(cameraUpdate)
            }
        } catch (e: Throwable) {
            // Every throwable, including failures from the camera calls, is printed and swallowed,
            // so moveCamera never throws to its caller.
            e.printStackTrace()
        }
    }

}
