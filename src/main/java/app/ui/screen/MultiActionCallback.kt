/*
 * Runs one of 30 small callback bodies, chosen by an integer kind, over two captured values and
 * one call-time argument. The bodies cover several jobs. Some upload a picked avatar or fill lazy
 * lists with reward, donation or image rows. Others build HTML TextViews and a JavaScript-enabled
 * WebView, or register lifecycle observers and return effect-result objects. The rest copy packed
 * layout sizes, camera positions and offsets into Compose state. Nothing is shared between calls
 * beyond what the captured values themselves hold.
 */
package app.ui.screen

import android.content.Context
import android.net.Uri
import android.text.Html
import android.text.method.LinkMovementMethod
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.animation.a_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.text.W_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Z_2
import androidx.lifecycle.u_2
import androidx.media3.exoplayer.ExoPlayer
import app.animation.EnterTransitionSpec
import app.animation.ExitTransitionSpec
import app.galrifen.compose.SelectCategoryDropDownState
import app.galrifen.compose.SetCategoryBottomSheetState
import app.bottomsheet.LifecycleObserverAction
import app.callbacks.HomeViewModel
import app.compose.lambdas.ComposableContentLambda
import app.content.SubContent
import app.dispatch2.MoveRewardItemTask
import app.dispatch2.RewardListViewModel
import app.dispatch2.RewardViewModelBase
import app.flow.internal.CameraOwner
import app.lambdas.DisposableEffectResult
import app.map.MapPolylineData
import app.map2.LifecycleEffectResult
import app.map2.LifecycleObserverDisposable
import app.map2.MarkerIconCollector
import app.point2.PointPayCloseWebClient
import app.point2.WebCloseBridge
import app.reward.entity.Reward
import app.reward.model.RewardErrorState
import app.reward.model.RewardListItemType
import app.reward.model.RewardState
import app.rewards.DonationItem
import app.rewards.DonationWrapper
import app.session.SessionViewModel
import app.stationmap.favorite.ListItemLambda
import app.stationmap.favorite.PlacementBlock
import app.ui.screens.ScreenComposables
import app.ui2.ComposeScreens
import com.galrifen.android.corecompose.videoplayer.FullScreenData
import com.galrifen.android.stationmap.domain.model.filter.FilterStoreInfo
import com.galrifen.android.stationmap.domain.model.filter.StoreFilterCategoryOption
import com.galrifen.android.stationmap.presentation.landing.LandingViewModel
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.CameraPosition
import composable.KeyedLambda
import coroutines.CoroutineLauncher
import events.LifecycleEventHandler
import files.saveBitmapToFile
import fonts.FontLoader
import handlers.HandlerHolder
import lazylist.ListScope
import lifecycle.observers.LifecycleOwnerCopy
import news.model.NewsDetailEntity
import player.VideoPlayerHolder
import results.LaunchResult
import runtime.MutableIntValue
import runtime.MutableValue
import runtime.ReadableValue
import tasks.ResumeTask
import unit.PackedOffset
import unit.TextUnits
import java.util.LinkedList

// Runs one of several callback bodies, chosen by [kind], over the captured [first] and [second] values.
class MultiActionCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    /**
     * Each branch casts p1, first and second to its own types, so a kind paired with the wrong
     * values throws at its first cast. Most branches return Unit. Others return the built view, an
     * effect-result object or a packed offset.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // A null Uri, for example a cancelled pick, skips the save and the upload.
            val uri = p1 as Uri?
            if (uri != null) {
                // A Uri with no path segment gives an empty file name rather than null.
                val fileName = uri.lastPathSegment.orEmpty()
                val file = saveBitmapToFile(first as Context, uri, fileName)
                val viewModel = second as ProfileViewModel
                SessionViewModel.launchDefault(
                    viewModel,
                    UploadAvatarCoroutine(viewModel, file, null),
                )
            }
            Unit
        }
        1 -> {
            // Adds one row per entry, so an empty list adds none. The same list and the (Int) ->
            // Unit from second go to the placement block and the row content.
            val imageContents = first as ArrayList<*>
            (p1 as ListScope).items(
                imageContents.size,
                null,
                PlacementBlock(0, imageContents),
                KeyedLambda(
                    -1091073711,
                    ListItemLambda(imageContents, second as (Int) -> Unit, imageContents, 0),
                    true,
                ),
            )
            Unit
        }
        2 -> a_2.c(first as EnterTransitionSpec, second as ExitTransitionSpec)
        // Builds a link-clickable TextView whose text size comes from the style in first and whose
        // HTML comes from the news item's description.
        3 -> TextView(p1 as Context).apply {
            setTypeface(FontLoader.load(p1, 2131296258))
            setTextSize(TextUnits.value((first as W_2).a.b))
            text = Html.fromHtml((second as NewsDetailEntity).description, 63)
            movementMethod = LinkMovementMethod()
        }
        4 -> {
            // The Boolean is read when the callback runs, not when it is created.
            val scrollToBottom = (second as MutableValue<Boolean>).value
            (first as HomeViewModel).showSubContent(p1 as SubContent, scrollToBottom)
            Unit
        }
        // Ignores p1 and always sends the captured store info.
        5 -> {
            (first as (FilterStoreInfo) -> Unit).invoke(second as FilterStoreInfo)
            Unit
        }
        6 -> {
            val closeSheet = SetCategoryBottomSheetState(false)
            val openCategory = SelectCategoryDropDownState(first as StoreFilterCategoryOption)
            val onEvent = second as (Any) -> Unit
            // The sheet-close event is sent before the category selection, in that order.
            onEvent.invoke(closeSheet)
            onEvent.invoke(openCategory)
            Unit
        }
        // Same as kind 3, but the HTML is a plain string in second.
        7 -> TextView(p1 as Context).apply {
            setTypeface(FontLoader.load(p1, 2131296258))
            setTextSize(TextUnits.value((first as W_2).a.b))
            text = Html.fromHtml(second as String, 63)
            movementMethod = LinkMovementMethod()
        }
        8 -> {
            // Kinds 8, 20, 25 and 26 share this shape. They wrap a different handler, add the
            // observer to the owner's lifecycle and return a result built from the same owner and
            // observer.
            val observer = LifecycleObserverAction(second as Function1<*, *>, 0)
            val owner = first as LifecycleOwner
            owner.lifecycle.a(observer)
            DisposableEffectResult(6, owner, observer)
        }
        9 -> {
            (first as (String, Boolean) -> Unit).invoke(second as String, p1 as Boolean)
            Unit
        }
        // Creates a WebView with JavaScript and DOM storage on. Page scripts see the close bridge
        // as the object "Android", and it wraps the () -> Unit in first.
        10 -> WebView(p1 as Context).apply {
            webViewClient = PointPayCloseWebClient(this, second as String)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            addJavascriptInterface(WebCloseBridge(first as () -> Unit), "Android")
        }
        11 -> {
            // The size is packed: width in the high 32 bits, height in the low 32 bits.
            val coordinates = p1 as r_2
            // A packed value of 0x00000190000000C8 gives width 400 and height 200.
            val width = (coordinates.q() shr 32).toInt()
            (first as MutableIntValue).intValue = width
            val height = (coordinates.q() and 0xFFFFFFFFL).toInt()
            (second as MutableIntValue).intValue = height
            Unit
        }
        // Runs the action at once, then returns the effect result.
        12 -> {
            (first as (MapPolylineData) -> Unit).invoke(second as MapPolylineData)
            LifecycleEffectResult(3)
        }
        // Queues the action and publishes the new queue length, so a queue of 2 becomes 3 and the
        // state reads 3.
        13 -> (first as LinkedList<() -> Unit>).run {
            add(p1 as () -> Unit)
            (second as MutableIntValue).intValue = size
        }
        14 -> {
            // Like kind 8, but the lifecycle and observer arrive directly instead of being built
            // here.
            val lifecycle = first as Lifecycle
            val observer = second as u_2
            lifecycle.a(observer)
            LifecycleObserverDisposable(lifecycle, observer, 0)
        }
        15 -> {
            // Throws if the owner's current value is not a CameraPosition.
            val position = (first as CameraOwner).value as CameraPosition
            (second as MutableValue<CameraPosition>).value = position
            Unit
        }
        16 -> {
            // The scope comes from the lifecycle owner passed as p1. The marker collector is
            // launched in it with the camera owner and map.
            val scope = Z_2.f(p1 as LifecycleOwnerCopy)
            CoroutineLauncher.launch(
                scope,
                null,
                null,
                MarkerIconCollector(first as CameraOwner, second as HuaweiMap, null),
                3,
            )
            LifecycleEffectResult(5)
        }
        // A result code of -1, Android's RESULT_OK, runs first. Any other code, including
        // cancellation, runs second.
        17 -> (p1 as LaunchResult).resultCode.let { resultCode ->
            if (resultCode == -1) {
                (first as () -> Unit).invoke()
            } else {
                (second as () -> Unit).invoke()
            }
        }
        18 -> {
            (first as HandlerHolder).handler.removeCallbacks(second as ResumeTask)
            Unit
        }
        19 -> {
            // Only the low 32 bits, the height, are used. A height of 301 is stored as 301, and
            // first receives 150 by integer division.
            val height = ((p1 as r_2).q() and 0xFFFFFFFFL).toInt()
            val heightState = second as MutableIntValue
            heightState.intValue = height
            (first as (Int) -> Unit).invoke(heightState.intValue / 2)
            Unit
        }
        20 -> {
            val observer = LifecycleObserverAction(second as LifecycleEventHandler, 2)
            val owner = first as LifecycleOwner
            owner.lifecycle.a(observer)
            DisposableEffectResult(8, owner, observer)
        }
        21 -> (p1 as WebView).let {
            // The URL is loaded only when the flag is exactly true; null or false skips loading.
            if (first as Boolean? == true) {
                it.loadUrl(second as String)
            }
        }
        22 -> {
            // x is 0 and y the clamped offset, packed into one long.
            val offsetY = Math.max(
                ComposeScreens.roundToInt(
                    ((first as ReadableValue).value as Number).toFloat() - (second as MutableIntValue).intValue,
                ),
                0,
            )
            // The offset is masked to 32 bits so it cannot spill into the x half.
            PackedOffset((0L shl 32) or (offsetY.toLong() and 0xFFFFFFFFL))
        }
        23 -> {
            val url = p1 as String
            // second must be both an ExoPlayer and a VideoPlayerHolder. The position and playing
            // flag are read at call time.
            val player = (second as ExoPlayer) as VideoPlayerHolder
            (first as (FullScreenData) -> Unit).invoke(
                FullScreenData(
                    url,
                    player.currentPosition(),
                    player.isPlaying(),
                ),
            )
            Unit
        }
        24 -> {
            (first as (String) -> Unit)
                .invoke(second as String)
            Unit
        }
        25 -> {
            val observer = LifecycleObserverAction(second as MutableValue<*>, 4)
            val owner = first as LifecycleOwner
            owner.lifecycle.a(observer)
            DisposableEffectResult(10, owner, observer)
        }
        26 -> {
            val observer = LifecycleObserverAction(second as LandingViewModel, 5)
            val owner = first as LifecycleOwner
            owner.lifecycle.a(observer)
            DisposableEffectResult(11, owner, observer)
        }
        27 -> {
            // The state must actually be a RewardErrorState and the view model a
            // RewardListViewModel, or the casts throw before the move task is launched.
            val rewardItem = (second as RewardState) as RewardErrorState
            val viewModel = (first as RewardViewModelBase) as RewardListViewModel
            SessionViewModel.launchDefault(
                viewModel,
                MoveRewardItemTask(viewModel, rewardItem, null),
            )
            Unit
        }
        28 -> {
            val scope = p1 as ListScope
            // Adds one item per donation, so an empty list adds nothing. Each row gets the
            // (DonationItem) -> Unit from second.
            for (item in (first as DonationWrapper).items as Iterable<DonationItem>) {
                scope.item(
                    content = KeyedLambda(
                        -571231648,
                        ScreenComposables(24, item, second as (DonationItem) -> Unit),
                        true,
                    ),
                )
            }
            Unit
        }
        else -> {
            val scope = p1 as ListScope
            val listType = first as RewardListItemType
            // Adds one item per reward. Each row gets the reward, the (Reward, String) -> Unit
            // from second and the list type.
            for (item in listType.items as List<Reward>) {
                scope.item(
                    content = KeyedLambda(
                        -987953175,
                        ComposableContentLambda(
                            item,
                            second as (Reward, String) -> Unit,
                            listType,
                            15,
                        ),
                        true,
                    ),
                )
            }
            Unit
        }
    }
}
