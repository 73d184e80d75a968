/*
 * Coroutine body that loads a video into the player once. It parses videoUrl into a MediaItem,
 * sets that item and the play-when-ready flag, then prepares the player. It has no suspension
 * point, so it finishes in a single invokeSuspend call. create copies the player, url and flag
 * into a fresh instance, and invoke runs that instance with Unit.
 */
package com.galrifen.android.corecompose.videoplayer;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class VideoPlayerSetupCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ExoPlayer player;
    public final String videoUrl;
    /**
     * When true, playback starts as soon as preparation finishes; false leaves the player paused
     * once it is ready.
     */
    public final boolean playWhenReady;

    public VideoPlayerSetupCoroutine(ExoPlayer player, String videoUrl, boolean playWhenReady, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.player = player;
        this.videoUrl = videoUrl;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new VideoPlayerSetupCoroutine(this.player, this.videoUrl, this.playWhenReady, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        VideoPlayerSetupCoroutine coroutine = (VideoPlayerSetupCoroutine) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit coroutine2 = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(coroutine2);
        return coroutine2;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p);
        // A url that parseVideoUrl turns into null leaves the player untouched; otherwise the three
        // player calls run in this order.
        androidx.media3.common.MediaItem parsedMediaItem = VideoPlayerKt.parseVideoUrl(videoUrl);
        if (parsedMediaItem != null) {
            // setMediaItem replaces the current playlist, and the later prepare makes the player
            // start loading the new item.
            player.setMediaItem(parsedMediaItem);
            player.setPlayWhenReady(this.playWhenReady);
            player.prepare();
        }
        return kotlin.Unit.INSTANCE;
    }
}
