/*
 * Runs one of several callback bodies chosen by kind, reading its inputs from five untyped slots
 * that each body casts to the types it expects. Kind 0 clears what is stored under a key and then
 * forwards the argument to a callback. Kinds 1 and 2 hand a coroutine object to Xg.C_2.z, and kind
 * 3 sets listeners on a map when one is held. Kind 4 reports an entry together with the entries
 * before it not yet reported, and any other kind lays out a how-to content list. A slot that does
 * not match the cast its kind makes throws ClassCastException.
 */
package app.navigation2

import android.content.Context
import android.os.Bundle
import camera.CameraLambda
import com.galrifen.android.account.domain.howto.HowToMenuEntity
import com.galrifen.android.corecompose.videoplayer.FullScreenVideoSpec
import com.galrifen.android.presentation.main.MainActivity
import com.huawei.hms.maps.HuaweiMap
import howtomenu.HowToMenuLambda
import items.ItemLambda
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import listeners.MapListenerLambda
import maps.CameraMoveHandler
import maps.EffectResult
import maps.MapEffectResult
import maps.MapStartEffectCoroutine
import maps.MarkerClickHandler
import maps.StartEffectCoroutine

// Bodies of several lambdas share this class; [kind] picks the one that runs.
class EffectLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds a kind 5 instance, which runs the else branch. The slots are reordered: content goes
     * to first, navigator to second, mExoPlayer to third, uriPlaying to fourth and onClick to
     * fifth, matching the casts in that branch.
     */
    constructor(
        content: HowToMenuEntity?,
        onClick: (Int) -> Unit,
        navigator: FullScreenVideoSpec,
        mExoPlayer: androidx.compose.runtime.MutableState<*>,
        uriPlaying: androidx.compose.runtime.MutableState<*>,
    ) : this(content, navigator, mExoPlayer, uriPlaying, onClick, 5)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kind 0 passes the activity to first before clearing, and it calls fifth only after
            // the key is gone from both handleState maps, the removed value and resultObservers.
            0 -> {
                val navigationHandler = second as NavigationHandler
                val activity: MainActivity = navigationHandler.activity
                (first as androidx.lifecycle.V_2<*>).g(activity)
                // Clears everything stored under the key
                val savedStateHandle = third as androidx.lifecycle.W_2
                val key = fourth as String
                val handleState = savedStateHandle.b
                (handleState.c as LinkedHashMap<String, Any?>).remove(key)
                (handleState.e as LinkedHashMap<String, Any?>).remove(key)
                // A value found under the key has its m field set to null. A missing key yields
                // null and is skipped.
                val liveData = savedStateHandle.a.remove(key) as androidx.lifecycle.V_2<*>?
                if (liveData != null) {
                    liveData.m = null
                }
                navigationHandler.resultObservers.remove(key)
                (fifth as (Any?) -> Any?).invoke(p1)
                Unit
            }

            1 -> {
                val scope = p1 as U1.j
                val lifecycleScope = androidx.lifecycle.Z_2.f(scope)
                val items = first as List<*>
                val context = second as Context
                val density = third as T0.c_2
                val cache = fourth as Map<*, *>
                val callback = fifth as Function2<*, *, *>
                // Kinds 1 and 2 differ only in the coroutine class that receives the slots and the
                // EffectResult code. For kind 2 the map sits in fifth, not first.
                Xg.C_2.z(lifecycleScope, null, null, StartEffectCoroutine(items, context, density, cache, callback, null), 3)
                EffectResult(2)
            }

            2 -> {
                val scope = p1 as U1.j
                val lifecycleScope = androidx.lifecycle.Z_2.f(scope)
                val huaweiMap = fifth as HuaweiMap
                val items = first as List<*>
                val markers = second as Map<*, *>
                val callback = third as Function0<*>
                val icons = fourth as Map<*, *>
                Xg.C_2.z(lifecycleScope, null, null, MapStartEffectCoroutine(items, markers, callback, icons, huaweiMap, null), 3)
                EffectResult(7)
            }

            3 -> {
                val scope = p1 as U1.j
                // Listeners are set only when the state holds a map. With null, nothing is
                // registered and EffectResult(4) is returned instead of MapEffectResult.
                val huaweiMap = (first as androidx.compose.runtime.MutableState<*>).value as HuaweiMap?
                if (huaweiMap != null) {
                    val cameraFlow = second as app.flow.internal.U_2<*>
                    val cameraState = third as R.d0_2<*>
                    huaweiMap.setOnCameraIdleListener(CameraLambda(cameraFlow, huaweiMap, cameraState, 3))
                    val markerClickHandler = fourth as MarkerClickHandler
                    huaweiMap.setOnMarkerClickListener(MapListenerLambda(markerClickHandler, 10))
                    val cameraMoveHandler = fifth as CameraMoveHandler
                    huaweiMap.setOnCameraMoveStartedListener(MapListenerLambda(cameraMoveHandler, 11))
                    MapEffectResult(scope, huaweiMap)
                } else {
                    EffectResult(4)
                }
            }

            4 -> {
                val entry = p1 as g3.i
                (first as Ref.BooleanRef).element = true
                val entries = second as ArrayList<g3.i>
                val index = entries.indexOf(entry)
                val navigatedEntries: List<g3.i>
                // Reports the slice from the last reported index up to and including this entry,
                // then moves the index past it. For example, with lastNavigatedIndex 1 and the
                // entry at index 3, entries 1 to 3 are passed and the index becomes 4. subList
                // needs start no greater than end, and it gives a view over entries, not a copy.
                if (index != -1) {
                    val lastNavigatedIndex = third as Ref.IntRef
                    val start = lastNavigatedIndex.element
                    val end = index + 1
                    navigatedEntries = entries.subList(start, end)
                    lastNavigatedIndex.element = end
                } else {
                    // An entry that is not in the list gives an empty slice and leaves the index
                    // unchanged.
                    navigatedEntries = emptyList()
                }
                val destination = entry.c
                (fourth as j3.f_2).a(destination, fifth as Bundle?, entry, navigatedEntries)
                Unit
            }

            else -> {
                val scope = p1 as C.i
                val entity = first as HowToMenuEntity?
                val content = entity?.content ?: emptyList()
                val size = content.size
                val contentType = ItemLambda(20, content)
                val mExoPlayer = third as androidx.compose.runtime.MutableState<*>
                val uriPlaying = fourth as androidx.compose.runtime.MutableState<*>
                val onClick = fifth as (Int) -> Unit
                val navigator = second as FullScreenVideoSpec
                val itemContent = HowToMenuLambda(content, onClick, navigator, mExoPlayer, uriPlaying, 2)
                scope.q(size, null, contentType, Z.f_2(-632812321, itemContent, true))
                Unit
            }
        }
    }
}
