/*
 * Player listener that mirrors video size and playback state into Compose state. It keeps
 * aspectRatioState current, and it moves isReady from null or false to true on readiness, or to
 * false on an error.
 */
package com.galrifen.android.corecompose.videoplayer

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer

class VideoPlayerListener(
    val onAspectRatioChanged: (Float) -> Unit,
    val aspectRatioState: MutableFloatState,
    val player: ExoPlayer,
    val onReady: () -> Unit,
    val isReady: MutableState<Boolean?>,
) : Player.Listener {
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // An unknown video size has no usable aspect ratio; keep the current one
        if (videoSize.width <= 0 || videoSize.height <= 0) return
        // Calculate the exact aspect ratio
        val newAspectRatio = videoSize.width.toFloat() / videoSize.height
        aspectRatioState.floatValue = newAspectRatio
        // Callback with the current aspect ratio
        onAspectRatioChanged(aspectRatioState.floatValue)
    }

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            Player.STATE_IDLE -> {
                // Idle without an error leaves isReady unchanged; buffering and ended states are
                // ignored.
                if (player.playerError != null) {
                    isReady.value = false
                }
            }

            Player.STATE_READY -> {
                val isCurrentReady = isReady.value
                // onReady fires only on a change into true, so later READY events after buffering
                // do not repeat it; after an error sets false, the next READY fires it again.
                if (isCurrentReady != true) {
                    isReady.value = true
                    onReady()
                }
            }
        }
    }
}
