/*
 * Coroutine body that seeks the player to the position held in a FullScreenVideoSpec. It runs
 * once, with no suspension point. A null spec leaves the player's position as it is. invoke builds
 * a fresh copy through create and runs it to completion with Unit.
 */
package com.galrifen.android.corecompose.videoplayer;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class SeekToCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Nullable spec whose getCurrentPositionMillis value is the seek target, in milliseconds.
     */
    public final FullScreenVideoSpec progress;
    public final ExoPlayer player;

    public SeekToCoroutine(FullScreenVideoSpec progress, ExoPlayer player, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.progress = progress;
        this.player = player;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation p2) {
        return new SeekToCoroutine(progress, player, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SeekToCoroutine seektoCoroutine = (SeekToCoroutine) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit a = kotlin.Unit.INSTANCE;
        seektoCoroutine.invokeSuspend(a);
        return a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FullScreenVideoSpec fragment = progress;
        if (fragment != null) {
            // seekTo(long) moves within the current media item and keeps its play or pause state.
            player.seekTo(fragment.getCurrentPositionMillis());
        }
        return kotlin.Unit.INSTANCE;
    }
}
