package com.galrifen.android.corecompose.videoplayer

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.core.content.IntentCompat

/**
 * The full-screen player's content, written from the left-out grab-bag `ScreenContentRenderer`
 * (its variant 15) and `EffectLambda` (its variant 13): the spec the caller put in the intent picks
 * the video, start position and play flag; closing hands back a spec with the position reached.
 */
fun fullScreenVideoContent(activity: FullScreenVideoPlayerActivity): @Composable () -> Unit = {
    FullScreenVideoContent(activity)
}

@Composable
fun FullScreenVideoContent(activity: FullScreenVideoPlayerActivity) {
    // Read once: replacing the intent afterwards does not change what plays.
    val spec = remember {
        runCatching {
            IntentCompat.getParcelableExtra(activity.intent, "EXTRA_KEY_VIDEO_SPEC", FullScreenVideoSpec::class.java)
        }.getOrNull()
    }
    val player = rememberExoPlayer()
    LaunchedEffect(spec) {
        // A null spec plays the empty URL, which parses to no item, so nothing is loaded.
        val mediaItem = parseVideoUrl(spec?.url.orEmpty()) ?: return@LaunchedEffect
        player.setMediaItem(mediaItem)
        player.seekTo(spec?.currentPositionMillis ?: 0L)
        player.playWhenReady = spec?.isAutoPlay == true
        player.prepare()
    }
    FullScreenContent(
        activity = activity,
        onClose = {
            // The result is built even without a spec, with an empty URL then.
            val result = Intent().putExtra(
                "EXTRA_KEY_VIDEO_SPEC",
                FullScreenVideoSpec(spec?.url.orEmpty(), player.currentPosition, player.playWhenReady),
            )
            activity.setResult(Activity.RESULT_OK, result)
            activity.finish()
        },
        player = player,
        fullscreen = true,
    )
}
