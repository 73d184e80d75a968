/*
 * Applies a callback argument to a shared MutableState, with kind choosing how. Most kinds cast
 * the argument to the type that kind expects, store it, and return Unit. Kinds 5 and 6 ignore the
 * argument and flip the stored Boolean, while kind 18 stores true and returns an EmptyCallback.
 * Kinds 14, 16, 24 and 25 build a WebView from a Context, with JavaScript and DOM storage on, then
 * store it and return it.
 */
package app.stationmap.filter

import androidx.compose.runtime.MutableState
import T0.l_2
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.layout.r_2
import app.accesslink.UrlOverrideWebViewClient
import app.banner2.PainterSource
import app.handlers.FullscreenSpec
import app.map.MapPolylineData
import app.options.ValueOption
import app.point2.EmptyCallback
import com.galrifen.android.corecompose.videoplayer.FullScreenVideoSpec
import uistate.AddressSource

/**
 * Writes the callback argument (or a value derived from it) into [state]; [kind] selects the variant.
 */
class StateSetter(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Any {
    /**
     * A wrong argument type makes the cast throw before state is assigned, so state keeps its old
     * value. A null argument throws too, except in kind 23, which stores the argument unchanged,
     * and kinds 5, 6 and 18, which ignore it.
     */
    override operator fun invoke(value: Any?): Any {
        when (kind) {
            0 -> state.value = value as Boolean
            1 -> state.value = value as Boolean
            2 -> state.value = value as Boolean
            3 -> state.value = value as Boolean
            4 -> state.value = value as FullScreenVideoSpec
            // Example: false becomes true. If state holds null or a non-Boolean, the cast throws.
            5 -> state.value = !(state.value as Boolean)
            6 -> state.value = !(state.value as Boolean)
            7 -> state.value = value as Boolean
            8 -> state.value = value as FullscreenSpec
            9 -> state.value = value as AddressSource
            10 -> state.value = value as ValueOption
            11 -> state.value = value as FullScreenVideoSpec
            12 -> state.value = value as PainterSource
            13 -> state.value = value as Boolean
            14 -> {
                val context = value as Context
                // The WebView is stored in state and also returned as the call's result, unlike
                // the plain assignments.
                return WebView(context).apply {
                    webViewClient = UrlOverrideWebViewClient(0)
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    state.value = this
                }
            }
            // Lower 32 bits of the packed size value.
            15 -> state.value = (value as r_2).q().toInt()
            16 -> {
                val context = value as Context
                return WebView(context).apply {
                    // Only kind 16 sets MATCH_PARENT layout params; kinds 14, 24 and 25 leave them
                    // unset.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    webViewClient = UrlOverrideWebViewClient(1)
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    state.value = this
                }
            }
            17 -> state.value = value as Uri
            18 -> {
                state.value = true
                // A fresh EmptyCallback is returned on each call.
                return EmptyCallback()
            }
            19 -> state.value = value as MapPolylineData
            20 -> state.value = value as Bitmap
            21 -> state.value = value as Bitmap
            22 -> state.value = value as Boolean
            23 -> state.value = value
            24 -> {
                val context = value as Context
                return WebView(context).apply {
                    webViewClient = UrlOverrideWebViewClient(1)
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    state.value = this
                }
            }
            25 -> {
                val context = value as Context
                return WebView(context).apply {
                    webViewClient = UrlOverrideWebViewClient(2)
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    state.value = this
                }
            }
            26 -> state.value = value as String
            // Unlike kind 15, the full q() result is passed to l_2 without narrowing to Int.
            27 -> state.value = l_2((value as r_2).q())
            28 -> state.value = value as Boolean
            else -> state.value = value as Boolean
        }
        // Reached by every branch that does not return early, so plain assignments give Unit.
        return Unit
    }
}
