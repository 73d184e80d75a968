/*
 * Two factories share one sealed interface: FullScreen is a callback taking an i entry, and
 * NonFullScreen is a Context-to-PlayerView function of the shape AndroidView expects.
 * NonFullScreen wires the ExoPlayer into a fresh view, publishes the view through viewState and
 * then notifies onViewCreated.
 */
package com.galrifen.android.corecompose.videoplayer

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import g3.i
import app.navigation5.f_2
import kotlin.jvm.internal.Ref
import app.ui.util3.k_2

sealed interface PlayerViewFactory {

    class FullScreen(
        val flag1: Ref.BooleanRef,
        val flag2: Ref.BooleanRef,
        val activity: f_2,
        val autoPlay: Boolean,
        val onCancelledHandleBackAction: k_2,
    ) : PlayerViewFactory, (i) -> Unit {
        /**
         * Both shared Ref flags are set to true before activity.o runs, so anyone holding the same
         * BooleanRef sees them set during and after that call.
         */
        override fun invoke(entry: i) {
            flag1.element = true
            flag2.element = true
            activity.o(entry, autoPlay, onCancelledHandleBackAction)
        }
    }

    /**
     * @param player The ExoPlayer instance
     * @param useController Whether to show controller
     * @param onFullscreenClick Callback when fullscreen button is clicked
     * @param onViewCreated Callback when view is created
     * @param viewState The state holding the PlayerView instance
     */
    class NonFullScreen(
        val player: ExoPlayer,
        val useController: Boolean,
        val onFullscreenClick: ((Boolean) -> Unit)?,
        val onViewCreated: (PlayerView) -> Unit,
        val viewState: MutableState<PlayerView?>,
    ) : PlayerViewFactory, (Context) -> PlayerView {
        override fun invoke(context: Context): PlayerView {
            val view = PlayerView(context).apply {
                this.player = this@NonFullScreen.player
                this.useController = this@NonFullScreen.useController
                clipToOutline = true
                clipChildren = true
                // A null onFullscreenClick gives the view a null listener; otherwise each click
                // forwards PlayerView's isFullscreen flag to the callback.
                setFullscreenButtonClickListener(onFullscreenClick?.let { callback ->
                    PlayerView.FullscreenButtonClickListener { isFullscreen -> callback(isFullscreen) }
                })
            }
            // viewState is written before onViewCreated, so the callback can already read the new
            // view from the state; each call replaces any earlier view.
            viewState.value = view
            onViewCreated(view)
            return view
        }
    }
}
