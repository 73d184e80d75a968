package com.galrifen.android.corecompose.videoplayer;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Holds every argument of one VideoPlayerScreen call so invoke can repeat that call with the same
 * values and flags.
 */
public final class VideoPlayerContent implements Kg.e_2 {
    public final String videoUrl;
    public final e0.p_2 modifier;
    public final ExoPlayer player;
    public final boolean autoPlay;
    public final boolean showControls;
    public final Kg.c_2 onError;
    public final Kg.c_2 onReady;
    public final Kg.a_2 onDismiss;
    public final Kg.c_2 onPlayPause;
    public final Z.f_2 topBar;
    public final Z.f_2 bottomBar;
    public final Kg.c_2 onFullScreen;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public VideoPlayerContent(String videoUrl, e0.p_2 modifier, ExoPlayer player, boolean autoPlay, boolean showControls,
            Kg.c_2 onError, Kg.c_2 onReady, Kg.a_2 onDismiss, Kg.c_2 onPlayPause, Z.f_2 topBar, Z.f_2 bottomBar,
            Kg.c_2 onFullScreen, int changedFlags, int changedFlags2, int defaultFlags) {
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
        R.l_2 composer = (R.l_2) p1;
        // Bit 0 is forced on in changedFlags before R.b_2.B, so 6 becomes 7; changedFlags2 gets no
        // such bit and defaultFlags passes through unchanged.
        int changed = R.b_2.B(changedFlags | 1);
        int changed2 = R.b_2.B(changedFlags2);
        Kg.c_2 function1 = onFullScreen;
        int i2 = defaultFlags;
        VideoPlayerKt.VideoPlayerScreen(videoUrl, modifier, player, autoPlay, showControls, onError, onReady, onDismiss,
                onPlayPause, topBar, bottomBar, function1, composer, changed, changed2, i2);
        return kotlin.Unit.INSTANCE;
    }
}
