/*
 * Shows a Media3 ExoPlayer video inline in a list and in a separate full-screen layout, with
 * loading and error layers for each. The inline path runs VideoPlayer, then PlayerContent, then
 * VideoPlayerScreen. VideoPlayerScreen attaches a Player.Listener, loads the URL into the player
 * it is given and swaps between a PlayerView and an error banner. FullScreenContent uses its own
 * listener to step a LOADING/READY/ERROR state, pauses and resumes with the lifecycle and asks for
 * an orientation that matches the video's shape. On close it grabs the current frame through
 * captureFrame. createIntent and rememberResumeSpec carry a FullScreenVideoSpec to and from the
 * full-screen activity under the same extra key.
 */
@file:JvmName("VideoPlayerKt")

package com.galrifen.android.corecompose.videoplayer

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.SurfaceView
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.galrifen.android.R
import kotlinx.coroutines.launch
import theme.AppTypography
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Inline entry point that works on a player owned by the caller. autoPlay only decides whether the
 * note text is shown, because PlayerContent always passes autoPlay = false down. Playback restarts
 * here only when a new non-null spec arrives.
 */
@Composable
fun VideoPlayer(
    player: ExoPlayer?,
    url: String,
    goToFullScreen: (url: String) -> Unit,
    spec: FullScreenVideoSpec?,
    aspectRatio: Float,
    autoPlay: Boolean = true,
) {
    // Continue playback once the full-screen player hands a spec back
    LaunchedEffect(spec) {
        // The effect reruns whenever spec changes. A null spec does nothing, so the first
        // composition, where no result has come back yet, does not start playback.
        if (spec != null) {
            player?.play()
        }
    }
    // Pauses the shared player each time the host reaches ON_PAUSE. Nothing in this function
    // resumes it on ON_RESUME; only a new spec does.
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        player?.pause()
    }
    // The click handler pauses before calling goToFullScreen, so the inline player is stopped
    // before navigation begins.
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        PlayerContent(
            player = player,
            videoUrl = url,
            aspectRatio = aspectRatio,
            onClick = { videoUrl ->
                player?.pause()
                goToFullScreen(videoUrl)
            },
        )
        if (autoPlay) {
            Text(
                text = stringResource(R.string.video_autoplay_note),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                style = AppTypography.body,
            )
        }
    }
}

/**
 * The outer box keeps the first aspectRatio it saw, while the loading and error placeholders read
 * the current parameter. For example, if the first value is 1.5 and a later one is 1.0, the box
 * stays at 1.5 and the placeholder inside it is laid out at 1.0.
 */
@Composable
fun PlayerContent(
    player: ExoPlayer?,
    videoUrl: String,
    aspectRatio: Float,
    onClick: (String) -> Unit,
) {
    // The rememberSaveable has no key, so the value survives recomposition and recreation and
    // ignores later aspectRatio values.
    val ratio by rememberSaveable { mutableFloatStateOf(aspectRatio) }
    // autoPlay = false sets playWhenReady to false on each URL load, so the user or the spec
    // effect in VideoPlayer must start playback.
    VideoPlayerScreen(
        videoUrl = videoUrl,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .aspectRatio(ratio),
        player = player,
        autoPlay = false,
        showControls = true,
        onFullScreen = { onClick(videoUrl) },
        loadingContent = {
            HowToDetailLoading(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(aspectRatio)
            )
        },
        errorContent = {
            InfoBanner(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(aspectRatio)
            )
        },
    )
}

/**
 * Close icon button that forwards the tap to action. contentDescription is null, so screen readers
 * get no label for it.
 */
@Composable
fun ActionButton(action: () -> Unit, modifier: Modifier) {
    IconButton(onClick = { action() }, modifier = modifier) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            tint = Color.White,
        )
    }
}

/**
 * The default background is read with colorResource at each call, so it follows the current
 * configuration.
 */
@Composable
fun FullScreenErrorContent(backgroundColor: Color = colorResource(android.R.color.black)) {
    Column(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxSize()
            // Swallows touches so they don't reach the player below
            .clickable(interactionSource = null, indication = null, onClick = {}),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_video_error),
                contentDescription = "Icon error in fullscreen video player",
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(Color.Gray),
            )
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    text = stringResource(R.string.video_error_title),
                    color = colorResource(R.color.video_player_text),
                    style = AppTypography.title,
                )
                Text(
                    text = stringResource(R.string.video_error_message),
                    color = colorResource(R.color.video_player_text),
                    style = AppTypography.body,
                )
            }
        }
    }
}


/**
 * Error banner for the inline player. Its size comes entirely from the caller's modifier;
 * PlayerContent passes full width plus the aspect ratio.
 */
@Composable
fun InfoBanner(modifier: Modifier) {
    Box(
        modifier = modifier.background(colorResource(R.color.video_player_background)),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                imageVector = Icons.Filled.Info,
                contentDescription = null,
                tint = Color.Gray,
            )
            Column {
                Text(
                    text = stringResource(R.string.video_error_title),
                    color = Color.Gray,
                    style = AppTypography.title,
                )
                Text(
                    text = stringResource(R.string.video_error_message),
                    color = Color.Gray,
                    style = AppTypography.body,
                )
            }
        }
    }
}

/**
 * Full-screen body. A listener and a lifecycle observer feed the saved state values, an effect
 * picks the screen orientation from them, and the Box stacks the PlayerView (z 0), the
 * loading/error overlay (z 1) and the close button (z 2). Both close paths capture a frame before
 * calling onClose.
 */
@Composable
fun FullScreenContent(
    activity: ComponentActivity,
    onClose: (Bitmap?) -> Unit,
    player: ExoPlayer?,
    fullscreen: Boolean = false,
    onBack: (Long) -> Unit = { },
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    // Set from the AndroidView factory and read when closing. It uses plain remember, so it is
    // null after recreation until the factory runs again.
    val playerView = remember { mutableStateOf<PlayerView?>(null) }
    // Saved across recreation so the orientation choice and the overlay state survive a rotation.
    // Until the first size event the ratio is null.
    val videoAspectRatio = rememberSaveable { mutableStateOf<Float?>(null) }
    val videoState = rememberSaveable { mutableStateOf(VideoState.LOADING) }
    val isLandscapeVideo = rememberSaveable { mutableStateOf(false) }

    // Keyed only on lifecycleOwner, so the listener and observer are registered again only when
    // the owner changes. The player and fullscreen values are captured from the run that
    // registered them.
    DisposableEffect(lifecycleOwner) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Only STATE_READY changes the state. Buffering after that never moves it back to
                // LOADING, and no path here leaves ERROR.
                if (playbackState == Player.STATE_READY) {
                    videoState.value = VideoState.READY
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                videoState.value = VideoState.ERROR
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                // The height guard avoids dividing by zero. For example, 1920x1080 gives about
                // 1.78 and 1080x1920 gives about 0.56.
                if (videoSize.height > 0) {
                    videoAspectRatio.value = videoSize.width.toFloat() / videoSize.height
                }
            }
        }
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Resumes only when fullscreen is true; otherwise returning to the screen leaves
                // the video paused.
                Lifecycle.Event.ON_RESUME -> if (fullscreen) player?.play()
                Lifecycle.Event.ON_PAUSE -> player?.pause()
                // Reports the position only when the activity is really finishing. Destruction for
                // a configuration change, where isFinishing is false, is skipped.
                Lifecycle.Event.ON_DESTROY -> if (activity.isFinishing) onBack(player?.currentPosition ?: 0L)
                else -> Unit
            }
        }
        player?.addListener(listener)
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing both callbacks keeps a rerun of the effect from stacking duplicate listeners on
        // the player.
        onDispose {
            player?.removeListener(listener)
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Reading the orientation here makes the effect below run again after every rotation.
    val orientation = LocalConfiguration.current.orientation
    // Follows the video's shape once its size is known and after every rotation
    LaunchedEffect(orientation, videoAspectRatio.value) {
        // Before any size is known, no orientation is requested.
        val ratio = videoAspectRatio.value ?: return@LaunchedEffect
        // Only a ratio strictly above 1 counts as landscape. A value of 1.78 picks sensor
        // landscape, while 0.56 and an exactly square 1.0 pick sensor portrait.
        isLandscapeVideo.value = ratio > 1f
        activity.requestedOrientation = if (isLandscapeVideo.value) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        playerView.value?.requestLayout()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        // Back and the close button do the same thing: capture a frame in a coroutine, then pass
        // it to onClose. The bitmap is null if there is no view yet or the capture fails.
        BackHandler {
            scope.launch { onClose(playerView.value?.let { captureFrame(it) }) }
        }
        ActionButton(
            action = { scope.launch { onClose(playerView.value?.let { captureFrame(it) }) } },
            modifier = Modifier
                .zIndex(2f)
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(top = 8.dp, end = 8.dp),
        )
        // READY renders nothing at z 1, so the PlayerView below shows through.
        AnimatedContent(
            targetState = videoState.value,
            modifier = Modifier.zIndex(1f),
            label = "Animate non-video view overlay layout",
        ) { state ->
            when (state) {
                VideoState.LOADING -> FullScreenLoading()
                VideoState.ERROR -> FullScreenErrorContent()
                else -> Unit
            }
        }
        // In ERROR the AndroidView leaves composition, so only the error overlay is shown.
        // playerView keeps its last value.
        if (videoState.value != VideoState.ERROR) {
            AndroidView(
                factory = { ctx ->
                    PlayerView(ctx).apply {
                        this.player = player
                        // The PlayerView's own full-screen button sets the orientation directly.
                        // The aspect-ratio effect reruns on each orientation change and sets
                        // requestedOrientation again from the video's ratio.
                        setFullscreenButtonClickListener { isFullScreen ->
                            activity.requestedOrientation = if (isFullScreen) {
                                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                            } else {
                                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                            }
                        }
                        playerView.value = this
                    }
                },
                modifier = Modifier
                    .zIndex(0f)
                    .fillMaxSize()
                    .safeDrawingPadding()
                    .align(Alignment.Center),
                update = { },
            )
        }
    }
}

/**
 * Translucent scrim at 60% alpha over the full-screen area. The icon turns one full 360° rotation
 * every 1000 ms with linear easing, so it spins at a steady speed.
 */
@Composable
fun FullScreenLoading() {
    Column(
        modifier = Modifier
            .background(colorResource(R.color.video_player_loading_scrim).copy(alpha = 0.6f))
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
    ) {
        val transition = rememberInfiniteTransition(label = "loading")
        val rotation by transition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing)),
            label = transition.label,
        )
        Image(
            painter = painterResource(R.drawable.ic_video_loading),
            contentDescription = "Icon loading in fullscreen video player",
            modifier = Modifier
                .size(48.dp)
                .rotate(rotation),
        )
        Text(
            text = stringResource(R.string.video_loading),
            color = colorResource(R.color.video_player_text),
            style = AppTypography.title,
        )
    }
}

/**
 * Inline loading placeholder. It uses the same spin as FullScreenLoading, with a smaller icon,
 * grey text and an opaque background, and its size comes from the caller's modifier.
 */
@Composable
fun HowToDetailLoading(modifier: Modifier) {
    Column(
        modifier = modifier.background(colorResource(R.color.video_player_background)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        val transition = rememberInfiniteTransition(label = "loading")
        val rotation by transition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing)),
            label = transition.label,
        )
        Image(
            painter = painterResource(R.drawable.ic_video_loading),
            contentDescription = "Icon loading In How to Detail",
            modifier = Modifier
                .size(40.dp)
                .rotate(rotation),
        )
        Text(
            text = stringResource(R.string.video_loading),
            color = Color.Gray,
            style = AppTypography.title,
        )
    }
}

/**
 * The default rememberExoPlayer() is evaluated only when the caller omits player, and then this
 * composable owns the player and releases it. If a caller passes null explicitly, nothing is
 * loaded and no PlayerView gets a player.
 */
@Composable
fun VideoPlayerScreen(
    videoUrl: String,
    modifier: Modifier,
    player: ExoPlayer? = rememberExoPlayer(),
    autoPlay: Boolean,
    showControls: Boolean,
    onError: (Throwable) -> Unit = { },
    onControllerVisibilityChanged: (Int) -> Unit = { },
    onReady: () -> Unit = { },
    onFullScreen: ((Long) -> Unit)? = null,
    loadingContent: @Composable () -> Unit = { FullScreenLoading() },
    errorContent: @Composable () -> Unit = { FullScreenErrorContent() },
    onPlayPause: (Boolean) -> Unit = { },
) {
    // Saveable, so an error screen survives recreation until a new URL clears it.
    var hasError by rememberSaveable { mutableStateOf(false) }
    val ratio = rememberSaveable { mutableFloatStateOf(16 / 9f) }
    val playerView = remember { mutableStateOf<PlayerView?>(null) }

    // Keyed on Unit, so the listener is added once per composition entry and keeps the callbacks
    // and player from that first composition.
    DisposableEffect(Unit) {
        val listener = object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                // Setting hasError swaps the content to errorContent, which removes the PlayerView
                // from composition.
                hasError = true
                onError(error)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    onReady()
                }
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                if (videoSize.height > 0) {
                    ratio.floatValue = videoSize.width.toFloat() / videoSize.height
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                onPlayPause(isPlaying)
            }
        }
        player?.addListener(listener)
        onDispose { player?.removeListener(listener) }
    }

    // Runs again for each new URL. It clears the error first, and the media item must be set
    // before prepare() so that the prepare call loads it.
    LaunchedEffect(videoUrl) {
        hasError = false
        player?.setMediaItem(MediaItem.fromUri(videoUrl))
        player?.prepare()
        player?.playWhenReady = autoPlay
    }

    // Animates between the player box and errorContent whenever hasError flips.
    AnimatedContent(
        targetState = hasError,
        label = "Animate content in each state of Video player",
    ) { error ->
        if (error) {
            errorContent()
        } else {
            Box(modifier = modifier) {
                // Drawn first in the Box, so the PlayerView added after it sits on top of it.
                loadingContent()
                AndroidView(
                    factory = { ctx ->
                        PlayerView(ctx).apply {
                            this.player = player
                            // With showControls false, PlayerView shows no controller, and the
                            // fullscreen button listener has no button to come from.
                            useController = showControls
                            setControllerVisibilityListener(
                                PlayerView.ControllerVisibilityListener { visibility ->
                                    onControllerVisibilityChanged(visibility)
                                }
                            )
                            // The fullscreen button is wired only when onFullScreen is given. It
                            // reports the current position in milliseconds, or 0 when player is
                            // null.
                            onFullScreen?.let { callback ->
                                setFullscreenButtonClickListener {
                                    callback(player?.currentPosition ?: 0L)
                                }
                            }
                            playerView.value = this
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}

/**
 * Only a SurfaceView can be copied here; any other surface type or a missing one returns null.
 * PixelCopy runs asynchronously and calls back on the main looper, and that callback resumes the
 * coroutine once with the bitmap or with null. Any thrown error, such as createBitmap rejecting a
 * zero width or height, also yields null.
 */
suspend fun captureFrame(playerView: PlayerView): Bitmap? = try {
    val surfaceView = playerView.videoSurfaceView as? SurfaceView ?: return null

    val bitmap =
        Bitmap.createBitmap(surfaceView.width, surfaceView.height, Bitmap.Config.ARGB_8888)

    suspendCoroutine { continuation ->
        PixelCopy.request(
            surfaceView,
            bitmap,
            { result ->
                if (result == PixelCopy.SUCCESS)
                    continuation.resume(bitmap)
                else
                    continuation.resume(null)
            },
            Handler(Looper.getMainLooper())
        )
    }
} catch (e: Throwable) {
    null
}

/**
 * spec may be null; the extra is still written under the key that rememberResumeSpec reads back.
 */
fun createIntent(
    context: Context,
    spec: FullScreenVideoSpec?,
): Intent = Intent(context, FullScreenVideoPlayerActivity::class.java).apply {
    putExtra("EXTRA_KEY_VIDEO_SPEC", spec)
}

/**
 * Any exception thrown while building the MediaItem becomes null instead of propagating.
 */
fun parseVideoUrl(url: String): MediaItem? = runCatching { MediaItem.fromUri(url) }.getOrNull()

/**
 * Keyed on context, so a new context builds a new player, and the DisposableEffect releases the
 * old one when its key changes or it leaves composition. Decoder fallback lets the player try
 * another decoder when the first one fails to initialise.
 */
@Composable
fun rememberExoPlayer(): ExoPlayer {
    val context = LocalContext.current
    val player = remember(context) {
        val renderersFactory = DefaultRenderersFactory(context).setEnableDecoderFallback(true)
        ExoPlayer.Builder(context, renderersFactory).build()
    }
    DisposableEffect(player) {
        onDispose { player.release() }
    }
    return player
}

/**
 * The result code is not checked. A result with no data, no extra, or an extra of another type
 * passes null to onGotResumingSpecResult.
 */
@Composable
fun rememberResumeSpec(
    onGotResumingSpecResult: (FullScreenVideoSpec?) -> Unit
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    // Reads the spec the full-screen player returns
    val readSpec: (ActivityResult) -> FullScreenVideoSpec? = remember {
        { result -> result.data?.extras?.get("EXTRA_KEY_VIDEO_SPEC") as? FullScreenVideoSpec }
    }
    return rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onGotResumingSpecResult(readSpec(result))
    }
}
