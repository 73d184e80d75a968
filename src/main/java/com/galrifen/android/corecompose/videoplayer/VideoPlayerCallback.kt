/*
 * A single callable whose kind picks an action on the value. Kinds 1 and 4 release an ExoPlayer;
 * kind 2 and every kind outside 0 to 4 detach a PlayerView from its player; kinds 0 and 3 only
 * cast. A value of the wrong type throws ClassCastException.
 */
package com.galrifen.android.corecompose.videoplayer

import androidx.activity.result.ActivityResult
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

class VideoPlayerCallback(
    val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                value as ActivityResult
            }
            1 -> {
                val player = value as ExoPlayer
                player.release()
            }
            2 -> {
                value as PlayerView
                value.setPlayer(null)
            }
            3 -> {
                value as PlayerView
            }
            4 -> {
                val player = value as ExoPlayer
                player.release()
            }
            else -> {
                value as PlayerView
                value.setPlayer(null)
            }
        }
    }
}
