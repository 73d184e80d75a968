/*
 * Implements one function object whose invoke runs one of many unrelated screen bodies, chosen by
 * an integer branch code. The bodies fill lazy lists and grids, register lifecycle observers, draw
 * map polylines, launch coroutines, act on permission state, return from a full-screen video
 * player and route address picks. Each constructor fixes the branch and stores four untyped
 * captures. invoke casts those captures back to the types its branch expects, so the branch code
 * and the slot each argument lands in at construction must match what that branch reads. Several
 * branches return a handle object such as ObserverRemoval, LifecycleDisposable, MapEffectHandle or
 * the MapView, and the rest return Unit.
 */
package app.ui.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import app.address.AddressOption
import app.address2.DistrictInfo
import app.address2.ProvinceInfo
import app.address2.SubDistrictInfo
import app.koin.AnalyticsTracker
import app.bitmap.BitmapRecycler
import app.bottomsheet.BottomSheetEffect
import app.bottomsheet.PermissionCheckEffect
import app.bottomsheet.StationMapViewModel
import app.callbacks.HomeViewModel
import app.callbacks.ScreenLifecycleObserver
import app.composables.ItemComposableLambda
import app.contact.ContactUsEntity
import app.contactview.ContactChannelItem
import app.contactview.ContactTextItem
import app.coupon.CouponContentLambda
import app.gridcompose.GridItemContentLambda
import app.gridcompose.RowItemContentLambda
import app.handlers.LifecycleDisposable
import app.account.howto.HowToMainAllFaqItem
import app.account.howto.HowToMainFaqItem
import app.account.howto.HowToMainImageEntity
import app.account.howto.HowToMainMenuEntity
import app.howtostate.HowToSuccessState
import app.howtostate.HowToUiState
import app.itemcompose.ContentTypeGetter
import app.itemcompose.IndexedItemsContentLambda
import app.itemcompose.ItemsContentLambda
import app.keys.IndexKeyLambda
import app.lambdas.ListKeyLambda
import app.lambdas.ObserverRemoval
import app.lazylist.IndexedContentTypeLambda
import app.listing.IndexContentTypeLambda
import app.listing.StickyHeaderLambda
import app.map.MapPolylineData
import app.map2.IconCacheBuilder
import app.map2.MapEffectHandle
import app.map2.MapViewInitAction
import app.map2.MarkerSyncJob
import app.mapext.LatLngMapper
import app.mapext.StationMapBottomSheet
import app.mytree.ui.SheetComposables
import app.pager.PagerHost
import app.permission.PermissionRequestEffect
import app.session.SessionViewModel
import app.station.StationEntity
import app.stationmap.detail.StationDetailEmitter
import app.stationmap.detail.StationMapDetailViewModel
import com.galrifen.android.account.domain.interest.InterestEntity
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.corecompose.videoplayer.FullScreenVideoPlayerActivity
import com.galrifen.android.corecompose.videoplayer.FullScreenVideoSpec
import com.galrifen.android.home.shared.domain.MenuEntity
import com.galrifen.android.stationmap.domain.model.filter.FilterChipSection
import com.galrifen.android.stationmap.domain.model.filter.FilterSection
import com.galrifen.android.stationmap.presentation.MapDetailSource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.model.Polyline
import com.huawei.hms.maps.model.PolylineOptions
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared lambda for several screens; [branch] selects which body runs and
 * what the four captured values stand for.
 */
class EffectLambda : (Any?) -> Any? {
    /**
     * Chooses the body invoke runs; the dedicated constructors fix it to 8, 14 or 20, and the
     * generic ones take it from the caller. Any value not matched by 0 through 19, including 20,
     * falls to the else body, which expects the station constructor's slot layout.
     */
    val branch: Int
    /**
     * Like first, third and fourth, this holds an untyped capture whose meaning depends on branch;
     * invoke casts it unchecked, so a slot mismatch shows up as a ClassCastException only when
     * invoke runs.
     */
    val second: Any?
    val first: Any?
    val third: Any?
    val fourth: Any?

    constructor(scope: CoroutineScope, context: Context, onResult: (Any?) -> Any?, viewModel: StationMapViewModel) {
        // Builds branch 8, which launches PermissionCheckEffect in the given scope with the
        // context, result callback and view model.
        branch = 8
        second = scope
        first = context
        third = onResult
        fourth = viewModel
    }

    /**
     * Builds branch 14, which attaches the observer held in observerState plus a new
     * ScreenLifecycleObserver to the owner's lifecycle.
     */
    constructor(owner: LifecycleOwner, observerState: MutableState<*>, context: Context, state: MutableState<*>) {
        branch = 14
        second = owner
        third = observerState
        first = context
        fourth = state
    }

    /**
     * Differs from the next constructor only in the declared type of third and in parameter order;
     * all five values are stored unchanged.
     */
    constructor(first: Any?, third: MutableState<*>, second: Any?, fourth: Any?, branch: Int) {
        this.branch = branch
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
    }

    /**
     * The fully generic form; the caller must pass captures in exactly the slot order the chosen
     * branch reads.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, branch: Int) {
        this.branch = branch
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Parameters arrive as first, second, fourth, third, so arguments land in slots by name, not
     * by position, and second must be a function.
     */
    constructor(first: Any?, second: Function<*>, fourth: Any?, third: MutableState<*>, branch: Int) {
        this.branch = branch
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
    }

    /**
     * Branch 20 reaches the else body of invoke; a null stationId there skips the detail emission
     * but still opens navigation.
     */
    constructor(viewModel: StationMapDetailViewModel, stationId: String?, source: MapDetailSource, context: Context) {
        branch = 20
        second = viewModel
        third = stationId
        fourth = source
        first = context
    }

    /**
     * Casts input per branch: the list and grid branches expect a LazyListScope or LazyGridScope
     * receiver, 0 a Boolean, 10 a LifecycleStartStopEffectScope, 13 a nullable Bitmap, 15 an
     * AddressOption or Int, and the else body a StationEntity; branches 2, 8, 9, 11, 12 and 14
     * ignore input.
     */
    @OptIn(ExperimentalFoundationApi::class, ExperimentalPermissionsApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Shared fallback used when an image URI has no last path segment or the video spec is
        // absent.
        val emptyString = ""
        val unit = Unit
        when (branch) {
            0 -> {
                val confirmed = input as Boolean
                val dialogState = third as MutableState<Boolean>
                dialogState.value = !confirmed
                // On confirm, the picked image URI is saved to a file named after its last path
                // segment, and the avatar upload is started on the edit-profile view model.
                if (confirmed) {
                    val imageUri: State<Uri> = fourth as MutableState<Uri>
                    val value = imageUri.value
                    val format = Bitmap.CompressFormat.JPEG
                    val lastPathSegment = imageUri.value.lastPathSegment
                    val fileName = lastPathSegment ?: emptyString
                    val file = SheetComposables.saveBitmapToFile(first as Context, value, fileName)
                    val viewModel = second as EditProfileViewModel
                    // The upload is only launched here, so invoke returns Unit before the file is
                    // sent.
                    SessionViewModel.launchDefault(viewModel, UploadAvatarCoroutine(viewModel, file, null))
                } else {
                    dialogState.value = false
                }
                return unit
            }

            1 -> {
                val content = input as LazyListScope
                val contact = first as ContactUsEntity
                val banner = contact.banner
                // Sections are added only when non-null, always in the order banner, header,
                // detail, call center, email, socials; with no sections set, the list receives no
                // items.
                if (banner != null) {
                    val item = ContactTextItem(banner, 0)
                    content.item(content = composableLambdaInstance(-1375945917, true, item))
                }
                val header = contact.header
                if (header != null) {
                    val item = ContactTextItem(header, 1)
                    content.item(content = composableLambdaInstance(2017362604, true, item))
                }
                val detail = contact.detail
                if (detail != null) {
                    val item = ContactTextItem(detail, 2)
                    content.item(content = composableLambdaInstance(-1517470453, true, item))
                }
                val callCenter = contact.callCenter
                if (callCenter != null) {
                    // The click handlers come from second, third and fourth, so those captures
                    // pair with call center, email and socials in that order.
                    val onCallCenterClick = second as (Any?) -> Any?
                    val item = ContactChannelItem(3, callCenter, onCallCenterClick)
                    content.item(content = composableLambdaInstance(-473716930, true, item))
                }
                val email = contact.email
                if (email != null) {
                    val onEmailClick = third as (Any?) -> Any?
                    val item = ContactChannelItem(0, email, onEmailClick)
                    content.item(content = composableLambdaInstance(286417309, true, item))
                }
                val socials = contact.socials
                if (socials != null) {
                    val onSocialClick = fourth as (Any?) -> Any?
                    val item = ContactChannelItem(2, socials, onSocialClick)
                    content.item(content = composableLambdaInstance(1046551548, true, item))
                }
                return unit
            }

            2 -> {
                val homeViewModel = second as HomeViewModel
                val tracked = third as Ref.BooleanRef
                val analyticsTracker = fourth as AnalyticsTracker
                val effect = ScreenLifecycleObserver(homeViewModel, tracked, analyticsTracker, 0)
                val owner = first as LifecycleOwner
                // The observer is added before the handle is returned, and ObserverRemoval is
                // built from that same owner and observer instance.
                owner.lifecycle.addObserver(effect)
                return ObserverRemoval(4, owner, effect)
            }

            3 -> {
                val content = input as LazyListScope
                val section = second as FilterSection
                val onSelect = third as (Any?) -> Any?
                val header = ItemComposableLambda(9, section, onSelect)
                content.item(content = composableLambdaInstance(-163513070, true, header))
                val keySelector = ItemKeyLambda(9)
                val list = first as List<*>
                val size = list.size
                val key = ListKeyLambda(16, keySelector, list)
                val contentType = IndexContentTypeLambda(3, list)
                // The language capture is passed to each row's content lambda together with the
                // section and the selection callback.
                val language = fourth as SupportedLanguage
                val itemContent = ItemsContentLambda(list, language, section, onSelect, list)
                content.items(size, key, contentType, composableLambdaInstance(-1091073711, true, itemContent))
                return unit
            }

            4 -> {
                val content = input as LazyListScope
                val section = second as FilterChipSection
                val onSelect = third as (Any?) -> Any?
                val header = ItemComposableLambda(10, section, onSelect)
                content.item(content = composableLambdaInstance(-810864733, true, header))
                // This branch has the same shape as branch 3, but for a FilterChipSection whose
                // options are a SnapshotStateList, so its size read here is observed and changes
                // to the options recompose the list.
                val keySelector = RowItemKeyLambda(18)
                val options = first as SnapshotStateList<*>
                val size = options.size
                val key = ListKeyLambda(17, keySelector, options)
                val contentType = ContentTypeGetter(options, 0)
                val language = fourth as SupportedLanguage
                val itemContent = IndexedItemsContentLambda(options, language, section, onSelect)
                content.items(size, key, contentType, composableLambdaInstance(-632812321, true, itemContent))
                return unit
            }

            5 -> {
                val grid = input as LazyGridScope
                val list = first as List<*>
                val size = list.size
                val contentType = IndexContentTypeLambda(5, list)
                val onItemClick = third as (Any?) -> Any?
                val itemContent = GridItemContentLambda(list, onItemClick, 0)
                // A null key makes the grid key cells by position, so after reordering, each index
                // keeps the state of whatever cell was there before.
                grid.items(
                    count = size,
                    key = null,
                    contentType = contentType,
                    itemContent = composableLambdaInstance(699646206, true, itemContent)
                )
                // The menu footer is appended after all grid cells, and only when second holds a
                // MenuEntity.
                val entity = second as MenuEntity?
                if (entity != null) {
                    val onMenuClick = fourth as (Any?) -> Any?
                    val footer = ItemComposableLambda(11, entity, onMenuClick)
                    grid.item(content = composableLambdaInstance(1590203785, true, footer))
                }
                return unit
            }

            6 -> {
                val content = input as LazyListScope
                val list = first as List<*>
                val size = list.size
                val selectedState = third as MutableState<*>
                val onItemClick = second as Function4<Any?, Any?, Any?, Any?, Any?>
                val label = fourth as String
                val itemContent = RowItemContentLambda(list, onItemClick, label, selectedState, 0)
                // No key or content type is given, so rows are keyed by index; every row shares
                // the four-argument click handler, the label and the selection state.
                content.items(size, itemContent = composableLambdaInstance(235304704, true, itemContent))
                return unit
            }

            7 -> {
                val content = input as LazyListScope
                val items = first
                // An empty collection adds nothing, not even the sticky header; first must also be
                // a List, because its size and index-based keys are read from it.
                if (!(items as Collection<*>).isEmpty()) {
                    val headerState = third as MutableState<*>
                    val header = StickyHeaderLambda(headerState, 1)
                    content.stickyHeader(content = composableLambdaInstance(-673055979, true, header))
                    val keySelector = ItemKeyLambda(21)
                    val size = (items as List<*>).size
                    val key = IndexKeyLambda(1, keySelector, items)
                    val contentType = IndexedContentTypeLambda(items, 1)
                    val onItemClick = second as (Any?) -> Any?
                    val onItemAction = fourth as (Any?) -> Any?
                    val itemContent = IndexedItemsContentLambda(items, onItemClick, items, onItemAction, 1)
                    content.items(size, key, contentType, composableLambdaInstance(-1091073711, true, itemContent))
                }
                return unit
            }

            8 -> {
                val viewModel = fourth as StationMapViewModel
                val context = first as Context
                val onResult = third as (Any?) -> Any?
                val check = PermissionCheckEffect(context, onResult, viewModel, null)
                (second as CoroutineScope).launch(block = check)
                return BottomSheetEffect()
            }

            9 -> {
                val polylineState = third as MutableState<Polyline?>
                // The old polyline is removed from the map before anything is drawn, so at most
                // one line from this state stays on the map; with null data the old line is still
                // removed and neither state is updated.
                val currentPolyline = polylineState.value
                if (currentPolyline != null) {
                    currentPolyline.remove()
                }
                val lineData = first as MapPolylineData?
                if (lineData != null) {
                    val options = PolylineOptions()
                    // Each point is converted with LatLngMapper in list order, so the drawn line
                    // follows the points as listed.
                    val points = lineData.points.map { LatLngMapper.toLatLng(it) }
                    val styledOptions = options.addAll(points).width(5.0f).color(-8078080)
                    // The new Polyline is kept in state so that the next run can remove it, and
                    // fourth records the data it was drawn from.
                    polylineState.value = (second as HuaweiMap).addPolyline(styledOptions)
                    (fourth as MutableState<MapPolylineData?>).value = lineData
                }
                return MapEffectHandle(8)
            }

            10 -> {
                val effectScope = input as LifecycleStartStopEffectScope
                val coroutineScope = effectScope.lifecycleScope
                val markers = second as Map<*, *>
                val iconCache = fourth as IconCacheBuilder
                val previousMarkers = first as Map<*, *>
                val markerState = third as MutableState<*>
                // Marker sync runs in the lifecycle scope taken from the start/stop effect scope,
                // so it is bound to the owner's lifecycle; the previous and current marker maps,
                // the marker state and the icon cache are passed on unchanged.
                coroutineScope.launch(block = MarkerSyncJob(previousMarkers, markerState, markers, iconCache, null))
                return MapEffectHandle(6)
            }

            11 -> {
                // A new Main-dispatcher scope runs MapViewInitAction later with the ready and
                // click callbacks and the map state, while the MapView itself is returned
                // immediately.
                val mainScope = CoroutineScope(Dispatchers.Main)
                val mapState = third as MutableState<*>
                val view = first as MapView
                val onMapReady = second as (Any?) -> Any?
                val onMapClick = fourth as (Any?) -> Any?
                mainScope.launch(block = MapViewInitAction(view, onMapReady, onMapClick, mapState, null))
                return view
            }

            12 -> {
                val requestedState = third as MutableState<Boolean>
                val requested = requestedState.value
                val permissionsState = first as MultiplePermissionsState
                // The system request or the rationale runs at most once, guarded by
                // requestedState. For example, a first run with nothing granted and no rationale
                // launches the request and sets requested to true; a later run then takes the else
                // path and stores allPermissionsGranted in fourth. If everything is already
                // granted on the first run, true is stored without any prompt.
                if (!requested && !permissionsState.allPermissionsGranted) {
                    if (permissionsState.shouldShowRationale) {
                        (second as () -> Any?).invoke()
                    } else {
                        // Throws IllegalStateException when the launcher is not registered yet.
                        permissionsState.launchMultiplePermissionRequest()
                    }
                    requestedState.value = true
                } else {
                    val granted = permissionsState.allPermissionsGranted
                    (fourth as MutableState<Boolean>).value = granted
                }
                return PermissionRequestEffect()
            }

            13 -> {
                val bitmap = input as Bitmap?
                val spec = first as FullScreenVideoSpec?
                if (spec != null && bitmap != null) {
                    val cache = second as BitmapRecycler
                    val key = spec.url
                    val bitmaps = cache.bitmaps
                    val previous = bitmaps[key]
                    // The replaced thumbnail is kept for recycling.
                    if (previous != null) {
                        cache.recycled.add(previous)
                    }
                    bitmaps[key] = bitmap
                }
                // The result carries a new spec with the same URL plus two values read from the
                // player through P() and t() just before finishing.
                val intent = Intent()
                val url = spec?.url ?: emptyString
                val player = (fourth as ExoPlayer) as h2.F_2
                val position = player.P()
                val playState = player.t()
                intent.putExtra("EXTRA_KEY_VIDEO_SPEC", FullScreenVideoSpec(url, position, playState))
                val activity: Activity = third as FullScreenVideoPlayerActivity
                // -1 is Activity.RESULT_OK, and the result has to be set before finish() for the
                // calling activity to receive it.
                activity.setResult(-1, intent)
                activity.finish()
                return unit
            }

            14 -> {
                val owner = second as LifecycleOwner
                val lifecycle = owner.lifecycle
                val observerState = third as MutableState<LifecycleObserver?>
                val observer = observerState.value
                // An observer already stored in observerState is added to the owner before the new
                // ScreenLifecycleObserver, so both end up registered.
                if (observer != null) {
                    lifecycle.addObserver(observer)
                }
                val state = fourth as MutableState<*>
                val context = first as Context
                val effect = ScreenLifecycleObserver(context, state, observerState, 3)
                owner.lifecycle.addObserver(effect)
                // The handle receives the owner, the new observer, the observer state and the
                // lifecycle that was read at the start of the branch.
                return LifecycleDisposable(owner, effect, observerState, lifecycle)
            }

            15 -> {
                // A picked address goes to the handler for its level: province to first, district
                // to second, sub-district to third. An Int goes to fourth, and any other input, or
                // an AddressOption of another subtype, is ignored.
                if (input is AddressOption) {
                    if (input is ProvinceInfo) {
                        (first as (Any?) -> Any?).invoke(input)
                    } else if (input is DistrictInfo) {
                        (second as (Any?) -> Any?).invoke(input)
                    } else if (input is SubDistrictInfo) {
                        (third as (Any?) -> Any?).invoke(input)
                    }
                } else if (input is Int) {
                    (fourth as (Any?) -> Any?).invoke(input)
                }
                return unit
            }

            16 -> {
                val entry = input as g3.i
                (first as Ref.BooleanRef).element = true
                (second as j3.f_2).a(third as g3.w_2, fourth as Bundle?, entry, emptyList())
                return unit
            }

            17 -> {
                val content = input as LazyListScope
                // first must be a HowToSuccessState, because any other HowToUiState fails this
                // cast.
                val state = (first as HowToUiState) as HowToSuccessState
                // Items are emitted in list order. Image, menu and FAQ items use their class as
                // key, so the list may hold at most one item of each of those classes, since lazy
                // list keys must be unique; the all-FAQ item has no key and is keyed by position.
                for (item in state.items) {
                    if (item is HowToMainImageEntity) {
                        val itemType = item.javaClass
                        val image = HowToImageItemLambda(item, 16)
                        content.item(key = itemType, content = composableLambdaInstance(1564305887, true, image))
                    } else if (item is HowToMainMenuEntity) {
                        val itemType = item.javaClass
                        val onMenuClick = second as (Any?) -> Any?
                        val menu = ItemComposableLambda(29, item, onMenuClick)
                        content.item(key = itemType, content = composableLambdaInstance(-2057548650, true, menu))
                    } else if (item is HowToMainFaqItem) {
                        val itemType = item.javaClass
                        val onFaqClick = third as (Any?) -> Any?
                        val faq = CouponContentLambda(0, item, onFaqClick)
                        content.item(key = itemType, content = composableLambdaInstance(746179287, true, faq))
                    } else if (item is HowToMainAllFaqItem) {
                        val onAllFaqClick = fourth as (Any?) -> Any?
                        val allFaq = CouponContentLambda(onAllFaqClick, item)
                        content.item(content = composableLambdaInstance(-745060072, true, allFaq))
                    }
                }
                return unit
            }

            18 -> {
                val grid = input as LazyGridScope
                val interest = first as InterestEntity
                val list = interest.items
                val size = list.size
                val contentType = IndexContentTypeLambda(21, list)
                val pagerHost = fourth as PagerHost
                val selectionState = third as MutableState<*>
                val onInterestClick = second as Function2<Any?, Any?, Any?>
                val itemContent = ItemsContentLambda(list, interest, onInterestClick, pagerHost, selectionState)
                // One grid cell per interest item, keyed by position; every cell gets the
                // interest, the two-argument click handler, the pager host and the selection
                // state.
                grid.items(
                    count = size,
                    key = null,
                    contentType = contentType,
                    itemContent = composableLambdaInstance(699646206, true, itemContent)
                )
                return unit
            }

            19 -> {
                val content = input as LazyListScope
                val list = first as List<*>
                val size = list.size
                val contentType = IndexContentTypeLambda(24, list)
                val firstState = third as MutableState<*>
                val secondState = fourth as MutableState<*>
                val onItemClick = second as (Any?) -> Any?
                val itemContent = IndexedItemsContentLambda(list, onItemClick, firstState, secondState, 3)
                // Rows are keyed by position, since the key is null, and every row shares the
                // click handler and both states.
                content.items(size, null, contentType, composableLambdaInstance(-632812321, true, itemContent))
                return unit
            }

            else -> {
                val station = input as StationEntity
                val viewModel = second as StationMapDetailViewModel
                val source = fourth as MapDetailSource
                val stationId = third as String?
                if (stationId != null) {
                    SessionViewModel.launchDefault(
                        viewModel,
                        StationDetailEmitter(viewModel, stationId, station, source, null)
                    )
                }
                val location = station.location
                // Navigation to the station location opens in every case, with a null second
                // argument.
                StationMapBottomSheet.openNavigation(first as Context, null, location)
                return unit
            }
        }
    }
}
