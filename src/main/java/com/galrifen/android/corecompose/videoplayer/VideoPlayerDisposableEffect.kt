/*
 * Serves as the body of a DisposableEffect and hooks a VideoPlayerListener into the player while
 * the effect is active. Each invoke builds and registers a new listener. The returned dispose
 * removes that same listener and only then hands the player to onDisposePlayer, so the listener no
 * longer gets player events while disposal runs.
 */
package com.galrifen.android.corecompose.videoplayer

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

class VideoPlayerDisposableEffect(
    val player: ExoPlayer,
    val onAspectRatioChanged: (Float) -> Unit,
    val aspectRatioState: MutableFloatState,
    val onReady: () -> Unit,
    val isReady: MutableState<Boolean?>,
    val onDisposePlayer: (ExoPlayer) -> Unit,
) {
    operator fun invoke(
        scope: DisposableEffectScope,
    ): DisposableEffectResult {
        val listener = VideoPlayerListener(
            onAspectRatioChanged = onAspectRatioChanged,
            aspectRatioState = aspectRatioState,
            player = player,
            onReady = onReady,
            isReady = isReady,
        )
        player.addListener(listener)
        return object : DisposableEffectResult {
            override fun dispose() {
                player.removeListener(listener)
                onDisposePlayer(player)
            }
        }
    }
}
