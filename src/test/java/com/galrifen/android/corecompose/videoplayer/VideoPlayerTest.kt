/*
 * Tests the Compose video player parts under Robolectric: the disposable effect around an
 * ExoPlayer, the listener's playback-state and video-size handling, the full-screen
 * activity-result handler, and the view-release callback. Each test gets its own ExoPlayer from
 * the field and ends by releasing it, either directly or through the effect's dispose.
 */
package com.galrifen.android.corecompose.videoplayer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own player
     * built on the Robolectric application.
     */
    private val player: ExoPlayer = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()

    /**
     * Stops any global Koin context after each test, so Koin setup from one test does not reach
     * the next.
     */
    @After
    fun tearDown() = stopKoin()

    /** Job: the player effect listens to a real ExoPlayer; a video that can't load ends as an error, dispose releases. */
    @Test
    fun unplayableVideoEndsAsErrorAndDisposeReleasesThePlayer() {
        // null means undecided, and the wait loop below runs only while the value is still null.
        val isReady = mutableStateOf<Boolean?>(null)
        val effect = VideoPlayerDisposableEffect(player, {}, mutableFloatStateOf(0f), {}, isReady, VideoPlayerCallback(1))
        // Calling the effect on a new scope runs its setup. The dispose() of the returned result
        // is the teardown checked at the end.
        val result = effect(DisposableEffectScope())
        player.setMediaItem(MediaItem.fromUri("file:///missing/video.mp4"))
        player.prepare()
        val deadline = System.currentTimeMillis() + 10_000
        // Media loads off the main thread and results are reported on the main looper. Each round
        // therefore idles 100 ms of looper time and sleeps 20 ms of real time, for at most about
        // 10 s of wall clock.
        while (isReady.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // Comparing with false, not just non-null, makes a timeout (which leaves null) fail as
        // well as a ready state would.
        assertEquals(false, isReady.value)
        result.dispose()
        assertTrue(player.isReleased)
    }

    /** READY fires onReady only on the move into ready; an IDLE without error keeps the state. */
    @Test
    fun readyFiresOnceAndAspectRatioFollowsTheVideo() {
        val isReady = mutableStateOf<Boolean?>(null)
        val aspect = mutableFloatStateOf(0f)
        var readyCalls = 0
        var reported = 0f
        val listener = VideoPlayerListener({ reported = it }, aspect, player, { readyCalls++ }, isReady)
        // Worked sequence: READY, BUFFERING, READY, then IDLE with no error gives a single onReady
        // call and leaves isReady at true.
        listener.onPlaybackStateChanged(Player.STATE_READY)
        listener.onPlaybackStateChanged(Player.STATE_BUFFERING)
        listener.onPlaybackStateChanged(Player.STATE_READY)
        listener.onPlaybackStateChanged(Player.STATE_IDLE)
        assertEquals(1, readyCalls)
        assertEquals(true, isReady.value)
        listener.onVideoSizeChanged(VideoSize(1920, 1080))
        // 1920 / 1080 is about 1.7778, reported through the first callback within 0.0001.
        assertEquals(1920f / 1080f, reported, 0.0001f)
        player.release()
    }

    /** The full-screen screen hands its spec back with RESULT_OK; anything else is a cancel. */
    @Test
    fun fullScreenResultReturnsSpecOrCancels() {
        var spec: FullScreenVideoSpec? = null
        var cancelled: ActivityResult? = null
        val handler = ActivityResultHandler.FullScreen({ spec = it }, { cancelled = it })
        val sent = FullScreenVideoSpec("https://example.invalid/v.mp4", 4200L, true)
        // The spec travels as an intent extra under this key, and the handler reads it back for
        // RESULT_OK.
        handler(ActivityResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_KEY_VIDEO_SPEC", sent)))
        assertEquals(sent, spec)
        assertNull(cancelled)
        // Any other code, here a cancel with no intent, hands the whole ActivityResult to the
        // second callback.
        val back = ActivityResult(Activity.RESULT_CANCELED, null)
        handler(back)
        assertEquals(back, cancelled)
        player.release()
    }

    /** Releasing the inline view (the AndroidView onRelease kind) detaches the player from it. */
    @Test
    fun releasedInlineViewLetsGoOfThePlayer() {
        val view = PlayerView(RuntimeEnvironment.getApplication())
        view.player = player
        // The callback built with 5 is invoked on the view directly, as the inline view's release
        // would, and must clear view.player.
        VideoPlayerCallback(5)(view)
        assertNull(view.player)
        player.release()
    }
}
