/*
 * Handles the callbacks from a player created elsewhere and shares its results with the caller
 * through the MutableState holders it is given. When the player is ready (h), it stores the
 * player, may install an overlay UI on the held view, then takes an id from videoUri and starts
 * playback by one of two routes. The outcome goes into stateHolder. When the player reports an
 * error (d), it replaces the view's custom UI with a blank View. The overlay is only installed if
 * viewHolder already holds a view when h runs; otherwise that step is skipped.
 */
package app.handlers

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.w_2
import androidx.lifecycle.y_2
import com.google.android.gms.measurement.internal.C_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import fg.h_2
import fg.l_2
import androidx.compose.runtime.MutableState
import Tg.o_2
import Xf.e_2
import app.compose.util.PlayerUtils
import uistate.LoadingState
import uistate.SuccessState

class FullscreenPlayerListener(
    val onPlayerReady: (bg.a_2) -> Unit,
    val customUi: Boolean,
    val showOverlay: Boolean,
    val videoUri: Uri?,
    val playerHolder: MutableState<bg.a_2?>,
    val viewHolder: MutableState<l_2?>,
    val showControls: Boolean,
    val activity: Activity,
    val onVideoId: (Boolean) -> Unit,
    val resumeOnStart: Boolean,
    val lifecycleOwner: w_2,
    val startSecond: Float,
    val stateHolder: MutableState<Any?>,
    val context: Context
) : cg.a_2() {

    /**
     * Stores the player first, because the playback branches below read it back from playerHolder
     * rather than from the parameter.
     */
    override fun h(youTubePlayer: bg.a_2) {
        playerHolder.value = youTubePlayer
        onPlayerReady(youTubePlayer)

        // The overlay is built only when customUi is false, showOverlay is true and viewHolder is
        // non-null; in any other case the player's UI is left as it is.
        if (!customUi) {
            if (showOverlay) {
                viewHolder.value?.let { playerView ->
                    val uiLayout = e_2(playerView, youTubePlayer).apply {
                        k.isVisible = false
                        g.isVisible = true
                        // Of the three flags set here, k is always hidden and g is always shown,
                        // and only l depends on the constructor's showControls.
                        l.isVisible = showControls
                        q =
                            com.google.android.material.datepicker.l_2(activity, 8)
                    }
                    playerView.setCustomPlayerUi(uiLayout.c)
                }
            }
        }

        // Any throw from extracting the id or starting playback ends in LoadingState carrying the
        // throwable. A null id starts nothing, yet still ends as SuccessState.
        runCatching {
            PlayerUtils.extractYouTubeVideoId(videoUri?.toString().orEmpty())?.let { videoId ->
                onVideoId(videoUri?.toString().orEmpty().let {
                    o_2.O(
                        it,
                        "shorts", false
                    )
                })

                if (resumeOnStart) {
                    playerHolder.value?.let {
                        // The flag passed here is true only when the lifecycle's d equals RESUMED.
                        // If the lifecycle is not a y_2, the cast throws and the run ends in
                        // LoadingState.
                        Tf.a_2.m(
                            it,
                            (lifecycleOwner.lifecycle as y_2).d == Lifecycle.State.RESUMED,
                            videoId,
                            startSecond
                        )
                    }
                } else {
                    // If the player is not an h_2, the cast fails and the run ends in
                    // LoadingState.
                    playerHolder.value?.let { (it as h_2).b(startSecond, videoId) }
                }
            }
        }.onSuccess {
            // Only a run that did not throw ends as SuccessState.
            stateHolder.value = SuccessState(Unit)
        }.onFailure {
            C_2.j()
            stateHolder.value = LoadingState(it)
        }
    }

    override fun d(youTubePlayer: bg.a_2, error: PlayerConstants.PlayerError) {
        error.toString()
        C_2.k()
        // A throw while swapping in the blank View is swallowed after C_2.j(). This callback never
        // changes stateHolder.
        try {
            viewHolder.value?.setCustomPlayerUi(View(context))
        } catch (e: Throwable) {
            C_2.j()
        }
    }
}
