/*
 * Packs twenty-one unrelated callbacks into one Function1 class: the constructor stores three
 * captured values plus a kind, and invoke branches on kind to cast those values and run one body.
 * The bodies fall into a few groups. Some forward events to callbacks and toggle dialog or flag
 * states. Some register lifecycle observers and return disposal objects that hold the owner and
 * observer. Others launch coroutines on a captured scope, fill lazy lists or grids, build Android
 * views from a Context, or log and share a station link.
 */
package app.ui.screen

import android.content.Context
import android.os.Bundle
import android.webkit.WebView

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

import app.analytics3.AnalyticsEvent
import app.callbacks.HomeEvent
import app.callbacks.ScreenLifecycleObserver
import app.common.DisposeCallbacks
import app.compose.lambdas.ListIndexLambda
import app.compose.util.ScreenComposables
import app.core.modules.ServiceDefinitions
import app.effects.ResumeEffectResult
import app.grid.ListHolderPlaceholder
import app.home.menu.EmptyHolder
import app.home.menu.PollFlagCoroutine
import app.galrifen.compose.ListItemGetter
import app.lambdas.DisposableEffectResult
import app.lambdas.DisposeEffectActions
import app.lazylist.ContentTypeLambda
import app.listitems.CallbackItemLambda
import app.lists.ItemKeyLambda
import app.map2.QueueDrainCoroutine
import app.map2.StopEffectResult
import app.navigation2.OilStationDestination
import app.offer.OfferBannerEntityPlaceholder
import app.pager.PagerHostPlaceholder
import app.player.FullscreenButtonListener
import app.promotion.state.CancelPromotionDialogState
import app.promotion.state.ConfirmPromotionDialogState
import app.search.SubmitSearchText
import app.sorting.SortingContentType
import app.stationmap.detail.StationMapDetailViewModel
import app.stationmap.favorite.ListItemLambda
import app.stationmap.filter2.FilterOption
import app.ui.components2.JsInjectingWebViewClient
import app.ui.screens2.shareText
import app.challenge4.ErrorState
import app.ui.util2.LoadMoreState
import app.challenge4.NextPageState
import app.wrapper.CallbackAdapter

import com.galrifen.android.corecompose.GalrifenTiersTabUiType
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import com.galrifen.android.stationmap.presentation.landing.LandingLifecycleCallbacks
import com.galrifen.android.stationmap.presentation.landing.LandingViewModel
import com.galrifen.android.stationmap.presentation.landing.LocateUserEffect
import com.journeyapps.barcodescanner.BarcodeView

import java.util.LinkedList

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import promotion.model.PromotionBirthDayItemViewType

import stationmap.StationListItem

/**
 * Several single-argument lambdas sharing one class; [kind] selects which body runs.
 */
class SwitchingLambda : Function1<Any?, Any?> {
    /**
     * Fixed at construction; selects the branch in invoke and decides how first, second and third
     * are cast there.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(first: Any?, second: Function1<Any?, Any?>?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * All three constructors assign the same four fields; they differ only in parameter order and
     * in whether second is typed as a function.
     */
    constructor(first: Any?, third: Any?, second: Function1<Any?, Any?>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    constructor(second: Any?, first: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
    }

    override fun invoke(p1: Any?): Any? {
        // Each branch casts the fields in its own way, so a kind paired with values of other types
        // fails with ClassCastException. Every unmatched kind, including negatives and anything
        // above 19, falls through to the station-share branch.
        when (kind) {
            0 -> {
                val o = p1 as Boolean
                val f = second as Function1<Any?, Any?>
                // The callback receives the reset event before the choice. Then true opens the
                // confirm dialog held in first, and false opens the cancel dialog held in third.
                f.invoke(ResetEvent)
                f.invoke(ChoiceEvent(o))
                if (o) (first as ConfirmPromotionDialogState).isVisible.value = true
                else (third as CancelPromotionDialogState).isVisible.value = true
                return Unit
            }
            1 -> {
                val o = p1 as HomeEvent
                (second as Function1<Any?, Any?>).invoke(o)
                (first as Function1<Any?, Any?>).invoke(third as OfferBannerEntityPlaceholder)
                return Unit
            }
            2 -> {
                val scope = p1 as ConstrainScope
                val parent = scope.parent
                scope.top.linkTo(parent.top)
                scope.start.linkTo(parent.start)
                scope.end.linkTo(parent.end)
                // The element fills the parent horizontally from the top and ends at the
                // horizontal anchor passed in second.
                scope.bottom.linkTo(second as ConstraintLayoutBaseScope.HorizontalAnchor)
                // Width and height are read from the states each time the block runs, so the
                // current values at that moment are applied; a value that is not a Dimension
                // throws.
                scope.width = (first as MutableState<*>).value as Dimension
                scope.height = (third as MutableState<*>).value as Dimension
                return Unit
            }
            3 -> {
                val a = first as Context
                val b = third as MutableState<*>
                val captured = PollFlagCoroutine(a, b, null)
                (second as CoroutineScope).launch(block = captured)
                return EmptyHolder()
            }
            4 -> {
                val x = first as SoftwareKeyboardController?
                x?.hide()
                // Reads the current query text when invoked; a null value fails the String cast.
                val q = (third as StateFlow<*>).value as String
                val tmp = SubmitSearchText(q)
                (second as Function1<Any?, Any?>).invoke(tmp)
                return Unit
            }
            5 -> {
                val been = (second as () -> Boolean).invoke()
                val mutable = third as MutableState<Boolean>
                // Example: if second returns false, the flag becomes true and first is not run;
                // once second returns true, the flag is reset to false and first runs.
                if (been) {
                    mutable.value = false
                    (first as () -> Unit).invoke()
                } else {
                    mutable.value = true
                }
                return ResumeEffectResult()
            }
            6 -> {
                // This holder is shared between the observer and the returned disposal object, so
                // both see whatever the observer stores in it.
                val cb = Ref.ObjectRef<Any?>()
                val action = third as LifecycleStartStopEffectScope
                val cont = second as Function1<Any?, Any?>
                val obs = ScreenLifecycleObserver(action, cb, cont, 1)
                val lo = first as LifecycleOwner
                lo.lifecycle.addObserver(obs)
                // The owner and observer travel with the returned object, so removing the observer
                // on dispose depends on it.
                return DisposeEffectActions(lo, obs, cb, 1)
            }
            7 -> {
                val cb = Ref.ObjectRef<Any?>()
                val action = third as LifecycleResumePauseEffectScope
                val cont = second as Function1<Any?, Any?>
                val obs = ScreenLifecycleObserver(action, cb, cont, 2)
                val lo = first as LifecycleOwner
                lo.lifecycle.addObserver(obs)
                // Same wiring as kind 6, but for the resume/pause scope, with different mode
                // numbers passed to the observer and the disposal object.
                return DisposeEffectActions(lo, obs, cb, 0)
            }
            8 -> {
                val one = third as MutableState<*>
                val two = first as Lifecycle.Event
                val effect = DisposableEffectResult(0, two, one)
                val three = second as LifecycleOwner
                // The effect object is itself the lifecycle observer, and the captured event and
                // state are passed to it; the returned callbacks keep the owner and observer for
                // removal.
                three.lifecycle.addObserver(effect)
                return DisposeCallbacks(7, three, effect)
            }
            9 -> {
                val a = first as Context
                val b = BarcodeView(a)
                val c = third as MutableState<*>
                val d = second as Function1<Any?, Any?>
                val cb = CallbackAdapter(c, d, b, 1)
                b.h(cb)
                b.d()
                // The configured scanner view is returned after its callback is attached.
                return b
            }
            10 -> {
                val p = p1 as LifecycleStartStopEffectScope
                val x = p.lifecycleScope
                val a = first as MutableState<*>
                val b = third as R.e0_2
                val c = second as LinkedList<*>
                val captured = QueueDrainCoroutine(c, a, b, null)
                // The queue-draining coroutine is tied to the lifecycle scope of the start/stop
                // effect scope passed as p1, not to a scope captured at construction.
                x.launch(block = captured)
                return StopEffectResult(0)
            }
            11 -> {
                val scope = p1 as LazyListScope
                val keySelector = ListItemGetter(19)
                val x = first as List<Any?>
                // The item count is taken from the list at the time the block runs, and the key
                // and content-type lambdas index into that same list.
                val size = x.size
                val key = ItemKeyLambda(12, keySelector, x)
                val contentType = ListIndexLambda(14, x)
                val y = second as Function1<Any?, Any?>
                val z = third as GalrifenTiersTabUiType
                val lambda = ListItemLambda(x, y, z, 2)
                scope.items(size, key, contentType, composableLambdaInstance(-632812321, true, lambda))
                return Unit
            }
            12 -> {
                val c = p1 as Context
                val wv = WebView(c)
                val settings = wv.settings
                settings.javaScriptEnabled = true
                (second as Int?)?.let { wv.setBackgroundColor(it) }
                val cb = third as () -> Unit
                wv.webViewClient = JsInjectingWebViewClient(cb)
                // The HTML in first is loaded with no base URL as UTF-8 text, so relative
                // resources in it have no origin to resolve against.
                wv.loadDataWithBaseURL(null, first as String, "text/html", "UTF-8", null)
                return wv
            }
            13 -> {
                val c = p1 as Context
                val pv = PlayerView(c)
                pv.player = second as ExoPlayer
                pv.useController = true
                val a = first as b.j
                val cb = FullscreenButtonListener(a, 20)
                pv.setFullscreenButtonClickListener(cb)
                val holder = third as MutableState<Any?>
                // The view is published through the state in third so that code outside this
                // factory can reach it.
                holder.value = pv
                return pv
            }
            14 -> {
                val vm = first as LandingViewModel
                val ctx = third as Context
                val captured = LocateUserEffect(vm, ctx, null)
                val holder = second as CoroutineScope
                holder.launch(block = captured)
                // Returns a fresh callbacks object while the user-locating effect runs on the
                // scope captured in second.
                return LandingLifecycleCallbacks()
            }
            15 -> {
                val top = first as NavBackStackEntry
                val stack = second as SnapshotStateList<NavBackStackEntry>
                // The entry is added to the snapshot list when the effect starts; the returned
                // object keeps the navigator, entry and list for its disposal.
                stack.add(top)
                val c = third as DialogNavigator
                val cb = DisposeEffectActions(c, top, stack, 4)
                return cb
            }
            16 -> {
                val p = p1 as LazyListScope
                val items = first
                val x = ServiceDefinitions(17)
                val a = (items as List<*>).size
                val b = ItemKeyLambda(25, x, items)
                val c = ContentTypeLambda(items, 4)
                val d = second as Function1<Any?, Any?>
                val tmp = ListItemLambda(items as List<Any?>, d, items, 3)
                p.items(a, b, c, composableLambdaInstance(-1091073711, true, tmp))
                // After the main items, at most one trailing item is added: an error row for
                // ErrorState, a next-page row for NextPageState, and nothing for null.
                when (val n = third as LoadMoreState?) {
                    is ErrorState -> {
                        val u = CallbackItemLambda(d, 8)
                        p.item(content = composableLambdaInstance(909997957, true, u))
                    }
                    is NextPageState -> {
                        val inner = ScreenComposables(25, n, d)
                        p.item(content = composableLambdaInstance(-1405852676, true, inner))
                    }
                    null -> {}
                }
                return Unit
            }
            17 -> {
                val scope = p1 as LazyListScope
                val source = first as PromotionBirthDayItemViewType
                // No key is given, so items are identified by position; the count comes from the
                // view type's items collection.
                val x = (source.items as Collection<*>).size
                val a = third as String
                val b = second as Function1<Any?, Any?>
                val composable = FilterOption(source, a, b, 6)
                scope.items(x, itemContent = composableLambdaInstance(1762305887, true, composable))
                return Unit
            }
            18 -> {
                val p = p1 as LazyGridScope
                val listHolder = second as ListHolderPlaceholder
                val list = listHolder.items
                val x = list.size
                val key = ListIndexLambda(22, list)
                val y = third as PagerHostPlaceholder
                val f = first as Function2<Any?, Any?, Any?>
                val wrapped = ListItemLambda(list, f, y, 4)
                // Grid cells have no explicit key; only the content type comes from the list index
                // lambda, and the item callback is a two-argument function.
                p.items(x, null, contentType = key, itemContent = composableLambdaInstance(699646206, true, wrapped))
                return Unit
            }
            19 -> {
                val p = p1 as LazyListScope
                val sortingMethods = first as SnapshotStateList<*>
                val a = sortingMethods.size
                val contentType = SortingContentType(sortingMethods, 2)
                val b = second as Function1<Any?, Any?>
                val c = third as RedemptionSortingMethod
                val tmp = ListItemLambda(sortingMethods, b, c, 5)
                // The sorting list is a snapshot list, so its size is read at the time this block
                // runs; items have no explicit key.
                p.items(a, null, contentType, composableLambdaInstance(-632812321, true, tmp))
                return Unit
            }
            else -> {
                val station = p1 as StationListItem
                val detail = second as StationMapDetailViewModel
                val sor = first as String?
                if (sor != null) {
                    val name = station.name
                    val icon = station.remotePinIconUrl
                    val event = AnalyticsEvent("station_share_map_clicked")
                    val bundle = event.bundle as Bundle
                    bundle.putString("station_sor", sor)
                    bundle.putString("station_name", name)
                    bundle.putString("station_icon", icon)
                    detail.events.log(event)
                }
                // Example: a base of B, a route of R and a station id of 7 give "BR?id=7". Reading
                // the lazy base URL triggers its initialization on first use.
                val url = (detail.shareBaseUrl as Lazy<*>).value as String + OilStationDestination.stationDetail.route + "?id=" + detail.stationId
                shareText(third as Context, url)
                return Unit
            }
        }
    }
}
