/*
 * Chooses what a video slot shows from a three-way readiness flag: null shows loadingContent,
 * false shows idleContent, and true embeds a PlayerView through AndroidView.
 */
package com.galrifen.android.corecompose.videoplayer

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

@Composable
fun AnimatedContentScope.VideoPlayerAnimatedContent(
    isReady: Boolean?,
    loadingContent: @Composable () -> Unit,
    idleContent: @Composable () -> Unit,
    player: ExoPlayer,
    useController: Boolean,
    onFullscreenClick: ((Boolean) -> Unit)?,
    onViewCreated: (PlayerView) -> Unit,
    modifier: Modifier,
    viewState: MutableState<PlayerView?>,
) {
    when (isReady) {
        null -> loadingContent()
        false -> idleContent()
        true -> {
            // The factory is rebuilt only when player, useController, onFullscreenClick or
            // onViewCreated change; viewState is not a key.
            val factory = remember(player, useController, onFullscreenClick, onViewCreated) {
                PlayerViewFactory.NonFullScreen(player, useController, onFullscreenClick, onViewCreated, viewState)
            }
            // VideoPlayerCallback(5) falls to its else branch, so releasing the view only detaches
            // the player with setPlayer(null) and leaves the ExoPlayer alive.
            val onRelease = remember { VideoPlayerCallback(5) }
            AndroidView(factory = factory, modifier = modifier, onRelease = onRelease)
        }
    }
}
