/*
 * Builds a map screen in Compose and collects general helpers for logging, geometry, SQLite schema
 * reading, range coercion and ellipsis placement in text layouts. ContentScreen collects the
 * controller's flows while the owner is started. The lifecycle-bound helpers ItemsList, RenderRow
 * and IconImage push prepared marker bitmaps, the selected item and two icon bitmaps into local
 * state, and the injected renderer draws that state. Bitmaps come from prepareDrawables and
 * loadAnimationOrFallback, which use the shared Coil image loader and fall back to a bundled
 * drawable. The marker bitmap map is shared state: ItemsList reads it to skip icons it already
 * holds, and ContentScreen merges new entries into it.
 */
package app.ui.screens2

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.schema.ForeignKeyInfo
import app.data.schema.IndexInfo
import app.ui.colors.CardBackground
import app.ui.components.FullScreenLoader
import app.ui.components.PagedContent
import app.ui.components.RefreshContainer
import app.ui.image.NetworkImage
import app.map2.DisplayArea
import app.ui.map.MapController
import app.ui.map.MapHandle
import app.ui.map.MapOverlay
import app.ui.map.MapRenderer
import app.ui.map.MapUiState
import app.ui.map.model.DataEntity
import app.map.LatLngEntity
import app.map.MarkerEntity
import app.ui.map.model.ResourceIcon
import app.ui.map.model.UrlIcon
import app.ui.modifier.cardShadow
import app.ui.screen.ScreenContent
import app.ui.screen.ScreenViewModel
import app.ui.theme.AppTextStyles
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.size.Size
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import java.util.LinkedList
import java.util.TreeMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Map screen: collects the controller's state, prepares marker and icon bitmaps
 * and hands everything to the injected [MapRenderer].
 */
@Composable
fun ContentScreen(
    modifier: Modifier,
    controller: MapController,
    lifecycleOwner: LifecycleOwner? = null
) {
    // The passed owner wins over the composition's owner, and every flow collection and lifecycle
    // effect below is bound to whichever is chosen.
    val owner = lifecycleOwner ?: LocalLifecycleOwner.current
    val mapRenderer: MapRenderer = koinInject()

    // The history is only remembered, not saved. On first composition it is empty, so the step
    // starts at 0. After a restore, rememberSaveable returns the saved step without running the
    // initializer, while the history starts empty again.
    val stepHistory = remember { LinkedList<Int>() }
    val currentStep = rememberSaveable { mutableIntStateOf(stepHistory.lastOrNull() ?: 0) }
    val isNavigatingBack = rememberSaveable { mutableStateOf(false) }
    // The current step is pushed before it is replaced, so the history holds earlier steps in
    // visit order. Going 0 → 2 → 5 leaves the history at [0, 2] with 5 current.
    val onStepChanged: (Int) -> Unit = { step ->
        stepHistory.add(currentStep.intValue)
        currentStep.intValue = step
    }
    val isMapLoaded = remember { mutableStateOf(false) }
    val cameraTarget = remember { mutableStateOf<LatLngEntity?>(null) }
    // These hold the Box size in pixels, written by onSizeChanged below and read by MapOverlay.
    val mapWidth = remember { mutableIntStateOf(0) }
    val mapHeight = remember { mutableIntStateOf(0) }

    // collectAsStateWithLifecycle collects only while the owner is at least STARTED, so these
    // values freeze while the screen is stopped.
    val uiState = controller.uiState.collectAsStateWithLifecycle(lifecycleOwner = owner)
    val userLocation = controller.userLocation.collectAsStateWithLifecycle(lifecycleOwner = owner)
    val cameraPosition = controller.cameraPosition.collectAsStateWithLifecycle(lifecycleOwner = owner)
    val clickedMarker = remember { mutableStateOf<MarkerEntity?>(null) }

    // Bitmaps are not saved; the cache starts empty after a restore
    val markerBitmaps = rememberSaveable(
        saver = Saver<MutableMap<String, Pair<Bitmap?, Bitmap?>>, Int>(
            save = { 0 },
            restore = { mutableMapOf() }
        )
    ) { mutableMapOf() }
    // visibleMarkers changes only after ItemsList has merged the bitmaps decoded for a new list.
    // The renderer therefore gets a marker list together with the cache entries prepared for it.
    val markers = controller.markers.collectAsStateWithLifecycle(lifecycleOwner = owner)
    val visibleMarkers = remember { mutableStateOf(emptyList<MarkerEntity>()) }
    val selected = controller.selectedItem.collectAsStateWithLifecycle(lifecycleOwner = owner)
    // This is a copy of the selected item that RenderRow refreshes on each start and on each
    // change.
    val selectedItem = remember { mutableStateOf<DataEntity?>(null) }
    val locationIcon = remember { mutableStateOf<Bitmap?>(null) }
    val pinIcon = remember { mutableStateOf<Bitmap?>(null) }

    // Keyed on the step and the owner, so it runs on every step change and every restart. When the
    // back flag is set, it drops the newest history entry once and clears the flag.
    LifecycleStartEffect(currentStep.intValue, owner) {
        if (isNavigatingBack.value) {
            stepHistory.pollLast()
            isNavigatingBack.value = false
        }
        onStopOrDispose { }
    }

    // New bitmaps go into the shared cache before the marker list is published, so the renderer
    // sees the entries together with the markers.
    ItemsList(owner, markers.value, markerBitmaps) { prepared, preparedMarkers ->
        markerBitmaps.putAll(prepared)
        visibleMarkers.value = preparedMarkers
    }
    RenderRow(owner, selected.value) { selectedItem.value = it }
    // The current bitmap is passed back in so a loaded icon is not decoded again on each start.
    // The location icon is 14 × 14 dp and the pin is 22 × 27 dp.
    IconImage(owner, uiState.value.locationIconRes, 14.dp, 14.dp, locationIcon.value) { locationIcon.value = it }
    IconImage(owner, uiState.value.pinIconRes, 22.dp, 27.dp, pinIcon.value) { pinIcon.value = it }

    Box(
        modifier = modifier.onSizeChanged {
            // The size is in pixels, not dp.
            mapWidth.intValue = it.width
            mapHeight.intValue = it.height
        }
    ) {
        // The renderer gets callbacks that report the map-loaded flag, the camera target, marker
        // clicks with screen coordinates, and map clicks. MapOverlay is drawn as its content.
        mapRenderer.Render(
            owner,
            userLocation.value,
            visibleMarkers.value,
            selectedItem.value,
            markerBitmaps,
            locationIcon.value,
            pinIcon.value,
            controller,
            { isMapLoaded.value = it },
            { cameraTarget.value = it },
            { marker: MarkerEntity, x: Float, y: Float ->
                clickedMarker.value = marker
                // The marker is stored for MapOverlay, which receives clickedMarker, before the
                // click is forwarded to the controller with its x and y.
                controller.onMarkerClick(marker, x, y)
            },
            { controller.onMapClick() }
        ) {
            // The state holders are passed themselves rather than their values, so the overlay
            // reads current values and can write isMapLoaded, cameraTarget and the other holders.
            MapOverlay(
                owner,
                controller,
                mapRenderer,
                onStepChanged,
                isMapLoaded,
                cameraTarget,
                cameraPosition,
                uiState,
                mapWidth,
                mapHeight,
                clickedMarker
            )
        }
    }
}

/**
 * Loading overlay that shows a fullscreen loader.
 *
 * **How it works:**
 * 1. If the view model is loading: displays a fullscreen loader.
 * 2. Else: displays the screen content inside a refresh container.
 *
 */
@Composable
fun LoadingOverlay(
    viewModel: ScreenViewModel
) {
    // The loading flag is read on each composition. While it is set, the refresh container and
    // content are not composed at all, so pull-to-refresh is only available after the initial
    // load.
    if (viewModel.isLoading.value) {
        FullScreenLoader()
    } else {
        RefreshContainer(
            isRefreshing = viewModel.isRefreshing.value,
            onRefresh = { viewModel.refresh() }
        ) {
            ScreenContent(viewModel)
        }
    }
}

/**
 * Display Card and Information
 */
@Composable
fun InfoCard(
    title: String,
    value: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    onActionClick: () -> Unit,
    showAction: Boolean
) {
    val borderWidth = 1.5.dp
    // The box is the image plus one border width (48 + 1.5 = 49.5 dp), so the ring lies just
    // outside the image. The ring's corner radius of 8 + 0.75 dp follows the image's 8 dp corners.
    val halfBorder = borderWidth / 2
    val imageSize = 48.dp

    Column {
        Box(
            modifier = Modifier
                .size(halfBorder * 2 + imageSize)
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = onClick)
        ) {
            // The title is used as the image URL and the value as the content description. The
            // error resource is shown when loading fails.
            NetworkImage(
                modifier = Modifier
                    .zIndex(0f)
                    .align(Alignment.Center)
                    .size(imageSize)
                    .clip(RoundedCornerShape(8.dp)),
                imageUrl = title,
                contentDescription = value,
                errorRes = 2131231372
            )
            // The border fades in and out with isSelected. It is declared after the image, so it
            // draws on top of it.
            AnimatedVisibility(
                visible = isSelected,
                modifier = Modifier.fillMaxSize()
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .border(borderWidth, MaterialTheme.colorScheme.primary, RoundedCornerShape(8.dp + halfBorder))
                )
            }
        }
        // The underlined action text appears only when showAction is set. It is capped at two
        // lines with an ellipsis.
        if (showAction) {
            Text(
                text = stringResource(2131887349),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 2.dp)
                    .clickable { onActionClick() },
                color = colorResource(2131099792),
                textDecoration = TextDecoration.Underline,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTextStyles.action
            )
        }
    }
}


/**
 * Draws a 48 dp card with a shadow and an image, and a title below it. minLines and maxLines are
 * both 2, so every title takes two lines whatever its length.
 */
@Composable
fun TitleText(
    modifier: Modifier,
    text: String = "",
    imageUrl: String = ""
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Clipping before the background fills the rounded 12 dp shape. Padding after the
        // background insets the image 4 dp inside the card.
        Box(
            modifier = Modifier
                .size(48.dp)
                .cardShadow(
                    left = 1.dp,
                    top = 1.dp,
                    right = 1.dp,
                    bottom = 1.dp,
                    blurRadius = 4.dp,
                    cornerRadius = 12.dp
                )
                .clip(RoundedCornerShape(12.dp))
                .background(CardBackground)
                .padding(4.dp)
        ) {
            NetworkImage(
                modifier = Modifier.fillMaxSize(),
                imageUrl = imageUrl,
                shape = RoundedCornerShape(12.dp)
            )
        }
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = colorResource(2131100479),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2,
            style = AppTextStyles.title
        )
    }
}

/**
 * Loads the icon [iconResId] as a bitmap of [width] x [height] while the lifecycle is started,
 * unless [bitmap] is already available, and reports it through [onBitmapReady].
 */
@Composable
fun IconImage(
    lifecycleOwner: LifecycleOwner,
    iconResId: Int?,
    width: Dp,
    height: Dp,
    bitmap: Bitmap?,
    onBitmapReady: (Bitmap?) -> Unit,
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    // Restarts when iconResId changes or the lifecycle starts again. The job runs in the effect's
    // lifecycle scope and is cancelled on stop or dispose.
    LifecycleStartEffect(iconResId, lifecycleOwner) {
        val job = lifecycleScope.launch {
            // The check uses the bitmap captured when the effect started. While the caller passes
            // a bitmap back, later starts skip loading. A null resource id never loads anything.
            if (bitmap == null && iconResId != null) {
                // roundToPx converts at the current density. For example, 22 × 27 dp at density 2
                // gives 44 × 54 px.
                val widthPx = with(density) { width.roundToPx() }
                val heightPx = with(density) { height.roundToPx() }
                // The drawable is loaded at its original size and only scaled to the target pixels
                // by toBitmap. A null drawable is reported as null.
                val drawable = loadAnimationOrFallback(context, iconResId, Size.ORIGINAL)
                onBitmapReady(drawable?.toBitmap(widthPx, heightPx))
            }
        }
        onStopOrDispose { job.cancel() }
    }
}

@Composable
fun regionMatches(modifier: Modifier, color: Color = colorResource(2131100481)) {
    // The background is applied before the caller's modifier, so it also covers any padding the
    // caller adds.
    Box(
        modifier = Modifier
            .background(color)
            .then(modifier)
    ) {
        // FillHeight scales the image to the box height minus 48 dp top and bottom, keeping its
        // aspect ratio.
        Image(
            painter = painterResource(2131231315),
            contentDescription = "Maintenance content image",
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 48.dp),
            contentScale = ContentScale.FillHeight
        )
    }
}

@Composable
fun ItemEffect(
    mapHandle: MapHandle,
    uiState: MapUiState,
    width: Int,
    height: Int,
    block: (MapHandle, MapUiState, Int, Int) -> Unit
) {
    // Keyed only on mapHandle, so uiState, width and height are captured when it launches. Later
    // changes to them do not rerun block until the handle changes.
    LaunchedEffect(mapHandle) {
        block(mapHandle, uiState, width, height)
    }
}

/**
 * Prepares the marker bitmaps while the lifecycle is started.
 *
 * **How it works:**
 * 1. Decodes the icons of [markers] that are not in [cachedBitmaps] yet.
 * 2. Passes the new bitmaps and the markers to [onPrepared].
 *
 */
@Composable
fun ItemsList(
    lifecycleOwner: LifecycleOwner,
    markers: List<MarkerEntity>,
    cachedBitmaps: Map<String, Pair<Bitmap?, Bitmap?>>,
    onPrepared: (Map<String, Pair<Bitmap?, Bitmap?>>, List<MarkerEntity>) -> Unit,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Restarts for each new marker list and on each lifecycle start. cachedBitmaps is read when
    // the job launches, so a restart decodes only icons still missing from the cache.
    LifecycleStartEffect(markers, lifecycleOwner) {
        val job = lifecycleScope.launch {
            // onPrepared gets only the newly decoded entries, which may be an empty map. If the
            // job is cancelled, loadAnimationOrFallback rethrows the cancellation, so onPrepared
            // is not called with partial results.
            onPrepared(prepareDrawables(context, density, markers, cachedBitmaps), markers)
        }
        onStopOrDispose { job.cancel() }
    }
}

@Composable
fun RenderRow(
    lifecycleOwner: LifecycleOwner,
    item: DataEntity?,
    onItem: (DataEntity?) -> Unit
) {
    // Forwards the item on every start as well as on every change, so the receiver's copy is
    // refreshed after the screen returns to the foreground. There is nothing to cancel.
    LifecycleStartEffect(item, lifecycleOwner) {
        onItem(item)
        onStopOrDispose { }
    }
}

/**
 * Shows the chips of [list] in pages of eight.
 */
@Composable
fun ChipList(
    list: List<String>,
    modifier: Modifier,
    onClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(CardBackground)
            .then(modifier)
    ) {
        // chunked(8) splits 19 chips into pages of 8, 8 and 3. An empty list gives zero pages.
        val pages = list.chunked(8)
        PagedContent(
            showIndicator = false,
            offscreenPageLimit = 10,
            pageCount = pages.size,
            loop = false
        ) { page ->
            Row {
                pages[page].forEach { chip ->
                    Text(
                        text = chip,
                        modifier = Modifier.clickable { onClick(chip) }
                    )
                }
            }
        }
    }
}

fun logTag(tag: String): String {
    // Every tag gets a fixed prefix, so all messages from logError and logInfo share one
    // recognisable tag.
    return "SecurityComp10200303: $tag"
}

fun logError(tag: String, message: String) {
    Log.e(logTag(tag), message)
}

fun logInfo(tag: String, message: String) {
    Log.i(logTag(tag), message)
}

/**
 * Packs two floats into one long, the first one in the high 32 bits.
 */
fun packFloats(val1: Float, val2: Float): Long {
    val high = val1.toRawBits().toLong()
    // The mask is needed because Int.toLong sign-extends. -1f has bits 0xBF800000, which would
    // otherwise fill the high half with ones. packFloats(1f, 2f) gives 0x3F800000_40000000.
    return (val2.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Adds four corner points that extend the bounds of the points by the padding of [mapSize],
 * converted from pixels of a map of [width] x [height].
 */
fun ArrayList<LatLngEntity>.addCornerPoints(
    mapSize: DisplayArea,     // Map padding in pixels
    width : Int,
    height : Int,
):List<LatLngEntity> {
    // An empty receiver returns an empty copy and no corner points.
    if (isEmpty()) return toList()

    val points = this
    // The extremes start at opposite sentinels, so the first point sets all four bounds.
    var maxLatitude = -Double.MAX_VALUE
    var minLatitude = Double.MAX_VALUE
    var maxLongitude = -Double.MAX_VALUE
    var minLongitude = Double.MAX_VALUE

    points.forEach { point ->
        minLatitude = min(point.latitude, minLatitude)
        maxLatitude = max(point.latitude, maxLatitude)
        minLongitude = min(point.longitude, minLongitude)
        maxLongitude = max(point.longitude, maxLongitude)
    }

    // These are the padding values in pixels on each side, taken from DisplayArea.
    val topY = mapSize.top
    val leftX = mapSize.start
    val rightX = mapSize.end
    val bottomY = mapSize.bottom
    val deltaLat = abs(maxLatitude - minLatitude)
    val deltaLong = abs(maxLongitude - minLongitude)
    // Dividing the coordinate span by the size left after padding gives degrees per pixel. The
    // size must exceed the padding sum for a finite result. If all points share one latitude, the
    // span is 0 and the north and south corners add nothing.
    val pxPerLatUnit = deltaLat / (height - (topY + bottomY))
    val pxPerLngUnit = deltaLong / (width - (leftX + rightX))
    // Each bound is pushed out by its padding times degrees per pixel. A span of 0.1°, a height of
    // 1000 and top padding of 100 with none at the bottom gives 0.1/900 per pixel, so north grows
    // by about 0.0111°.
    val southLatitude = minLatitude - bottomY * pxPerLatUnit
    val northLatitude = topY * pxPerLatUnit + maxLatitude
    val westLongitude = minLongitude - leftX * pxPerLngUnit
    val eastLongitude = rightX * pxPerLngUnit + maxLongitude

    // The result is a new list, so the receiver is left unchanged. The corners are appended after
    // the points in the order NW, NE, SW, SE.
    val result = points.toMutableList()
    result.add(LatLngEntity(northLatitude, westLongitude))
    result.add(LatLngEntity(northLatitude, eastLongitude))
    result.add(LatLngEntity(southLatitude, westLongitude))
    result.add(LatLngEntity(southLatitude, eastLongitude))
    return result
}


/**
 * Decodes the marker icons that are not in [cachedDrawableMap] yet into a small (40dp high)
 * and a large (60dp high) bitmap, keyed by the icon's cache key.
 */
suspend fun prepareDrawables(
    context: Context,
    density: Density,
    markers: List<MarkerEntity>,
    cachedDrawableMap: Map<String, Pair<Bitmap?, Bitmap?>>
): Map<String, Pair<Bitmap?, Bitmap?>> {
    // LinkedHashMap keeps the markers' order. Only the incoming cache is checked, so markers
    // sharing an uncached key each decode it, and the last one's bitmaps are kept.
    val result = LinkedHashMap<String, Pair<Bitmap?, Bitmap?>>()

    for (marker in markers) {
        // Markers without an icon source get no entry.
        val iconSource = marker.iconSource ?: continue

        // Skip icons that are already cached
        if (cachedDrawableMap.containsKey(iconSource.cacheKey)) continue

        val smallHeightPx = with(density) { 40.dp.toPx() }
        val largeHeightPx = with(density) { 60.dp.toPx() }
        // The image loader receives either the resource id or the URL as its data.
        val data: Any = when (iconSource) {
            is ResourceIcon -> iconSource.resId
            is UrlIcon -> iconSource.url
        }

        // Load the image
        val drawable = loadAnimationOrFallback(context, data, Size.ORIGINAL) ?: continue

        val key = iconSource.cacheKey
        val heightPx = smallHeightPx.toInt()
        val largePx = largeHeightPx.toInt()
        // For an original of 100 × 50 px at density 2, heightPx is 80 and scale is 1.6. The small
        // bitmap is 160 × 80 and the large one is 160 × 120/80 = 240 × 120. Any exception stores a
        // pair of nulls, so the key counts as cached and is not retried.
        val bitmaps: Pair<Bitmap?, Bitmap?> = try {
            val original = drawable.toBitmap()
            // A zero height keeps the scale at 1 instead of dividing by zero.
            val scale = if (original.height != 0) heightPx.toFloat() / original.height else 1f
            val small = drawable.toBitmap((original.width * scale).toInt(), heightPx)
            val large = drawable.toBitmap((small.width * (largePx.toFloat() / heightPx)).toInt(), largePx)
            Pair(small, large)
        } catch (e: Throwable) {
            Pair(null, null)
        }
        result[key] = bitmaps
    }

    return result
}

/**
 * Fetch rows from the current SELECT cursor into a sorted list of ForeignKeyInfo.
 */
fun getForeignKeys(cursor: Cursor): List<ForeignKeyInfo> {
    // Column indexes are looked up once by name. Rows are read from the cursor's current position
    // onward, and the cursor is not closed here.
    val idColumn = cursor.getColumnIndex("id")
    val seqColumn = cursor.getColumnIndex("seq")
    val fromColumn = cursor.getColumnIndex("from")
    val toColumn = cursor.getColumnIndex("to")

    // The constructor order is id, from, seq, to, which differs from the order of the column
    // lookups above.
    val keys = buildList {
        while (cursor.moveToNext()) {
            add(
                ForeignKeyInfo(
                    cursor.getInt(idColumn),
                    cursor.getString(fromColumn),
                    cursor.getInt(seqColumn),
                    cursor.getString(toColumn)
                )
            )
        }
    }
    // sorted() uses ForeignKeyInfo's own Comparable ordering.
    return keys.sorted()
}


fun readIndexInfo(
    db: SupportSQLiteDatabase,               // SQLite DB to query metadata
    indexName: String,                       // Index name to inspect
    unique: Boolean                      // unique from PRAGMA index_list
): IndexInfo? {
    // The index name is quoted with backticks. use closes the cursor on every return path,
    // including the early null.
    db.query("PRAGMA index_xinfo(`$indexName`)").use { cursor ->
        // column indexes from PRAGMA index_xinfo
        val seqnoIdx = cursor.getColumnIndex("seqno") // Position within index
        val cidIdx = cursor.getColumnIndex("cid")     // Table column index, -1 for expressions
        val nameIdx = cursor.getColumnIndex("name")   // Column name
        val descIdx = cursor.getColumnIndex("desc")   // 1 for DESC, 0 for ASC

        // If any required column index missing return null
        if (seqnoIdx == -1 || cidIdx == -1 || nameIdx == -1 || descIdx == -1) return null
        // Use TreeMap so rows are sorted by seqno automatically
        val orderedCols = TreeMap<Int, String>()
        val orderedOrders = TreeMap<Int, String>()

        while (cursor.moveToNext()) {
            // Skip non-table columns (cid < 0 = expressions like LOWER(name))
            if (cursor.getInt(cidIdx) < 0) continue

            val seqno = cursor.getInt(seqnoIdx)
            val colName: String = cursor.getString(nameIdx)
            // Any positive desc value counts as descending.
            val order = if (cursor.getInt(descIdx) > 0) "DESC" else "ASC"

            // Store in order of SEQ no
            orderedCols[seqno] = colName
            orderedOrders[seqno] = order
        }

        // Both lists follow seqno order, have the same length and line up by position. An index
        // without table columns gives two empty lists. Null is returned only when a required
        // column is missing.
        return IndexInfo(
            orderedCols.values.toList(),
            orderedOrders.values.toList(),
            indexName,
            unique
        )
    }
}

/**
 * Sets the elements of an array within the specified index range to null.
 *
 * @param startIndex The start offset at the array.
 * @param endIndex The end offset of the items to set to null.
 */
fun Array<Any?>.clearRange(startIndex: Int, endIndex: Int) {
    // The range is half-open, start inclusive and end exclusive. If start is not below end,
    // nothing changes. Indexes outside the array throw.
    var index = startIndex
    while (index < endIndex) {
        this[index] = null
        index++
    }
}

infix fun IntProgression.withStep(step: Int): IntProgression {
    require(step > 0) { "Step must be positive, was: $step." }
    // The direction is kept and only the step size changes. (1..10) withStep 4 gives 1, 5, 9, and
    // (10 downTo 1) withStep 3 gives 10, 7, 4, 1.
    return if (this.step > 0) IntProgression.fromClosedRange(first, last, step)
    else IntProgression.fromClosedRange(first, last, -step)
}


public infix fun Int.until(to: Int): IntRange {
    // When to is Int.MIN_VALUE, to - 1 would overflow, so the empty range is returned instead. 0
    // until 3 gives 0..2.
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    return this..(to - 1)
}

/**
 * Compares [length] elements of [array] starting at [offset] with the elements of [other].
 */
fun subarrayContentEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
    // Lengths are compared first, so a mismatch returns false before any element is read. Elements
    // are compared with equals. The caller must keep offset + length within the array.
    if (length != other.size) return false
    for (index in 0 until length) {
        if (array[offset + index] != other[index]) return false
    }
    return true
}

/**
 * Formats [length] elements of [array] starting at [offset] as a list string.
 */
fun subarrayContentToString(array: Array<Any?>, offset: Int, length: Int, thisCollection: Collection<*>): String {
    // The capacity of three characters per element plus the brackets is only a starting size.
    val builder = StringBuilder(length * 3 + 2)
    builder.append("[")
    for (index in 0 until length) {
        if (index > 0) builder.append(", ")
        val element = array[offset + index]
        // The identity check keeps a collection that contains itself from recursing endlessly into
        // its own toString.
        if (element === thisCollection) {
            builder.append("(this Collection)")
        } else {
            builder.append(element)
        }
    }
    return builder.append("]").toString()
}

fun Double.coerceIn(minimumValue: Double, maximumValue: Double): Double {
    // Equal bounds are allowed and return that bound. NaN fails both comparisons, so it is
    // returned unchanged. 5.0.coerceIn(0.0, 3.0) gives 3.0.
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

fun Float.coerceIn(minimumValue: Float, maximumValue: Float): Float {
    // This follows the same rules as the Double version, with NaN passing through unchanged.
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    // Bounds are inclusive. 7.coerceIn(1, 5) gives 5 and 0.coerceIn(1, 5) gives 1.
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

fun Long.coerceIn(minimumValue: Long, maximumValue: Long): Long {
    // This is the same inclusive clamp for Long values.
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

fun <T : Comparable<T>> T.coerceIn(minimumValue: T?, maximumValue: T?): T {
    // A null bound leaves that side unbounded, and the empty-range check runs only when both
    // bounds are present. "b".coerceIn(null, "a") gives "a".
    if (minimumValue !== null && maximumValue !== null) {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        }
        if (this < minimumValue) return minimumValue
        if (this > maximumValue) return maximumValue
    } else {
        if (minimumValue !== null && this < minimumValue) return minimumValue
        if (maximumValue !== null && this > maximumValue) return maximumValue
    }
    return this
}

/**
 * Creation extras of [viewModelStoreOwner], or empty extras if it has no default factory.
 */
@Composable
fun defaultExtras(viewModelStoreOwner: ViewModelStoreOwner): CreationExtras =
    if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        // Owners with a default factory supply their own extras, so view models created with them
        // get the owner's default creation data.
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }


/**
 * Loads [data] through the shared image loader as a software drawable of [size],
 * falling back to a default drawable when no image could be loaded.
 */
suspend fun loadAnimationOrFallback(
    context: Context,
    data: Any?,
    size: Size
): Drawable? {
    return try {
        val imageLoader = SingletonImageLoader.get(context)
        // Hardware bitmaps are disabled because toBitmap draws the drawable onto a software
        // Canvas, which cannot draw hardware bitmaps.
        val request = ImageRequest.Builder(context)
            .data(data)
            .size(size)
            .allowHardware(false)
            .build()
        val image = imageLoader.execute(request).image
        if (image != null) {
            image.asDrawable(context.resources)
        } else {
            // A request that produced no image, such as an error result, falls back to the bundled
            // drawable.
            ContextCompat.getDrawable(context, 2131231164)
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown so a cancelled job stops instead of returning the fallback.
        // Every other failure returns the fallback drawable.
        if (e is CancellationException) throw e
        ContextCompat.getDrawable(context, 2131231164)
    }
}

/**
* Determines the horizontal offset of an ellipsis ("…") on a LTR line whose left edge is negative.
*
* This function returns the amount of space (in pixels) to shift the ellipsis,
* taking into account:
* - Paragraph direction (LTR)
* - Text alignment (center or other)
* - Whether part of the line is cut off due to overflow
*
*/
fun Layout.getEllipsisStartOffset(lineIndex: Int, textPaint: Paint): Float {
    val lineStart = getLineStart(lineIndex)
    val lineEllipsisOffset = getLineLeft(lineIndex)

    // The offset is non-zero only for an ellipsized LTR line whose left edge lies left of 0.
    val isStartEllipsis = getEllipsisCount(lineIndex) > 0 &&
            getParagraphDirection(lineIndex) == Layout.DIR_LEFT_TO_RIGHT &&
            lineEllipsisOffset < 0f

    return if (isStartEllipsis) {
        // getEllipsisStart is relative to the line start, so it is added to lineStart before the x
        // position is read. The visible width runs from the line's left edge to the ellipsis plus
        // the width of one ellipsis glyph.
        val ellipsisStart = getPrimaryHorizontal(lineStart + getEllipsisStart(lineIndex))
        val lineTextWidth = ellipsisStart - lineEllipsisOffset + textPaint.measureText("\u2026")

        // Take width 200, line left -30, ellipsis x 150 and an ellipsis 10 wide. The text width is
        // 190. Centered gives 30 + 5 = 35, and any other alignment gives 30 + 10 = 40.
        when (getParagraphAlignment(lineIndex)) {
            Layout.Alignment.ALIGN_CENTER ->
                abs(lineEllipsisOffset) + (width - lineTextWidth) / 2f

            else -> // Covers ALIGN_LEFT, ALIGN_RIGHT, and default cases
                abs(lineEllipsisOffset) + (width - lineTextWidth)
        }
    } else 0f
}


/**
 * Determines the horizontal offset of an ellipsis ("…") on a RTL line that goes off the right side.
 *
 * This function returns the amount of space (in pixels) to shift the ellipsis,
 * taking into account:
 * - Paragraph direction (RTL)
 * - Text alignment (center or other)
 * - Whether part of the line is cut off due to overflow
 *
 */
fun Layout.getEllipsisEndOffset(lineIndex: Int, textPaint: Paint): Float {
    // The offset is non-zero only for an ellipsized RTL line whose right edge passes the layout
    // width.
    return if (getEllipsisCount(lineIndex) > 0 &&
        getParagraphDirection(lineIndex) == Layout.DIR_RIGHT_TO_LEFT &&
        width < getLineRight(lineIndex)
    ) {
        val ellipsisStart = getPrimaryHorizontal(getLineStart(lineIndex) + getEllipsisStart(lineIndex))
        // Take width 200, line right 230, ellipsis x 60 and an ellipsis 10 wide. The text width is
        // 180. Centered gives -30 - 10 = -40, and any other alignment gives -30 - 20 = -50, a
        // shift to the left.
        val lineTextWidth = getLineRight(lineIndex) - ellipsisStart + textPaint.measureText("\u2026")

        when (getParagraphAlignment(lineIndex)) {
            Layout.Alignment.ALIGN_CENTER ->
                (width - getLineRight(lineIndex)) - ((width - lineTextWidth) / 2f)

            else -> // Covers ALIGN_LEFT, ALIGN_RIGHT, and default cases
                (width - getLineRight(lineIndex)) - (width - lineTextWidth)
        }
    } else 0f
}
