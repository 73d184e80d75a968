/*
 * Restart callback that calls VideoPlayerKt.VideoPlayerScreen again with the arguments it was
 * built with, passing the composer from p1 and ignoring p2. All twelve screen arguments are stored
 * and passed on unchanged; only the three flag ints are adjusted. changedFlags gets its low bit
 * set, both changed values go through RecomposeScopeImplKt.updateChangedFlags, and defaultFlags
 * passes through as is.
 */
package com.galrifen.android.corecompose.videoplayer;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.media3.exoplayer.ExoPlayer;

public final class VideoPlayerContent implements kotlin.jvm.functions.Function2 {
    public final String videoUrl;
    public final Modifier modifier;
    public final ExoPlayer player;
    public final boolean autoPlay;
    public final boolean showControls;
    public final kotlin.jvm.functions.Function1 onError;
    public final kotlin.jvm.functions.Function1 onReady;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onPlayPause;
    /**
     * Both bars are stored as ComposableLambda and cast to Function2 for the call.
     */
    public final ComposableLambda topBar;
    public final ComposableLambda bottomBar;
    public final kotlin.jvm.functions.Function1 onFullScreen;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public VideoPlayerContent(String videoUrl, Modifier modifier, ExoPlayer player, boolean autoPlay, boolean showControls,
            kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function1 onReady, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onPlayPause, ComposableLambda topBar, ComposableLambda bottomBar,
            kotlin.jvm.functions.Function1 onFullScreen, int changedFlags, int changedFlags2, int defaultFlags) {
        this.videoUrl = videoUrl;
        this.modifier = modifier;
        this.player = player;
        this.autoPlay = autoPlay;
        this.showControls = showControls;
        this.onError = onError;
        this.onReady = onReady;
        this.onDismiss = onDismiss;
        this.onPlayPause = onPlayPause;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.onFullScreen = onFullScreen;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // For example, changedFlags 0 becomes 1 before updateChangedFlags; a value that already
        // has the low bit set is unchanged by the OR.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Unlike the first changed value, changedFlags2 is not ORed with 1.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        kotlin.jvm.functions.Function1 function1 = onFullScreen;
        // defaultFlags does not go through updateChangedFlags.
        int i2 = defaultFlags;
        VideoPlayerKt.VideoPlayerScreen(videoUrl, modifier, player, autoPlay, showControls, onError, onReady, onDismiss,
                onPlayPause, (kotlin.jvm.functions.Function2) topBar, (kotlin.jvm.functions.Function2) bottomBar, function1, composer, changed, changed2, i2);
        return kotlin.Unit.INSTANCE;
    }
}
