/*
 * Restart callback that calls VideoPlayerKt.PlayerContent again with the stored player, url,
 * aspect ratio and click handler. It uses the composer from p1 and ignores p2.
 */
package com.galrifen.android.corecompose.videoplayer;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.media3.exoplayer.ExoPlayer;

public final class VideoPlayerLayout implements kotlin.jvm.functions.Function2 {
    public final ExoPlayer player;
    public final String videoUrl;
    public final float aspectRatio;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int changedFlags;

    public VideoPlayerLayout(ExoPlayer player, String videoUrl, float aspectRatio, kotlin.jvm.functions.Function1 onClick, int changedFlags) {
        this.player = player;
        this.videoUrl = videoUrl;
        this.aspectRatio = aspectRatio;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The low bit is ORed into changedFlags before updateChangedFlags; for example, 4 becomes
        // 5, and 5 stays 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ExoPlayer f = player;
        float ratio = aspectRatio;
        kotlin.jvm.functions.Function1 function1 = onClick;
        VideoPlayerKt.PlayerContent(f, videoUrl, ratio, function1, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
