/*
 * Draws a video thumbnail card that shows a loading slot, a preview image with a centred white
 * play icon, or a fallback slot. ImagePreviewLambda chooses by the outer state plus a non-null
 * thumbnail. VideoPreviewContent chooses by state alone and reads its bitmap from previewState. In
 * both, the click handler is attached only while previewState is Success, and showPlayer is passed
 * on to the opening call.
 */
package app.card.ui

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.galrifen.android.core.helper.ComposeState

@Composable
internal fun AnimatedContentScope.ImagePreviewLambda(
    state: ComposeState<*>,
    loadingContent: @Composable () -> Unit,
    modifier: Modifier,
    context: Context,
    video: EmbeddedVideo,
    launcher: PlayerLauncher,
    onEvent: (VideoPlayerEvent) -> Unit,
    fallbackContent: @Composable () -> Unit,
    thumbnail: MutableState<VideoThumbnail?>,
    previewState: MutableState<ComposeState<*>>,
    showPlayer: MutableState<Boolean>
) {
    // Branch order matters: Loading is checked first, and a Success state with a null thumbnail
    // falls through to fallbackContent.
    when {
        state is ComposeState.Loading -> {
            loadingContent()
        }

        state is ComposeState.Success && thumbnail.value != null -> {
            // The thumbnail and icon are drawn even when previewState is not Success; in that case
            // the Box simply gets no click handler.
            val isPreviewReady = previewState.value is ComposeState.Success
            Box(
                modifier = modifier.thenIf(
                    isPreviewReady,
                    Modifier.clickable(onClick = {
                        openEmbeddedVideo(context, video, launcher, onEvent, showPlayer)
                    })
                )
            ) {
                // The branch condition already ensures thumbnail.value is non-null, so !! is safe
                // here. The same modifier is applied to both the Box and the Image.
                Image(
                    bitmap = thumbnail.value!!.bitmap,
                    contentDescription = "Image preview of the video preview state",
                    modifier = modifier
                )
                // zIndex(1F) keeps the play icon above the image inside the Box.
                Icon(
                    painter = painterResource(id = R.drawable.ic_play_icon),
                    contentDescription = "Play icon button which is show over the Video player",
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.Center)
                        .zIndex(1F),
                    tint = Color.White,
                )
            }
        }

        else -> {
            fallbackContent()
        }
    }
}

/**
 * The clickable Box wraps every state, so the loading and fallback views also become tappable once
 * previewState is Success.
 */
@Composable
internal fun AnimatedContentScope.VideoPreviewContent(
    state: ComposeState<*>,
    modifier: Modifier,
    launcher: PlayerLauncher,
    context: Context,
    video: VideoContent,
    onEvent: (VideoPlayerEvent) -> Unit,
    previewState: MutableState<ComposeState<ImageBitmap>>,
    showPlayer: MutableState<Boolean>,
    loadingContent: @Composable () -> Unit,
    fallbackContent: @Composable () -> Unit
) {
    val isPreviewReady = previewState.value is ComposeState.Success
    Box(
        modifier = modifier.thenIf(
            isPreviewReady,
            Modifier.clickable(onClick = {
                openVideoPlayer(launcher, context, video, onEvent, showPlayer)
            })
        )
    ) {
        when (state) {
            is ComposeState.Loading -> {
                loadingContent()
            }

            is ComposeState.Success -> {
                // The cast requires previewState to already hold Success whenever state is
                // Success, so the caller must keep the two states in step.
                Image(
                    bitmap = (previewState.value as ComposeState.Success<ImageBitmap>).data,
                    contentDescription = "Image preview of the video preview state",
                    modifier = modifier
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_play_icon),
                    contentDescription = "Play icon button which is show over the Video player",
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.Center)
                        .zIndex(1F),
                    tint = Color.White,
                )
            }

            else -> {
                fallbackContent()
            }
        }
    }
}
