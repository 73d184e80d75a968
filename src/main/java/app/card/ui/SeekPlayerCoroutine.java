/*
 * Coroutine body that moves a player to a saved position. It reads a FullscreenSpec and a player
 * handle from two shared states, passes a new PlayerStateListener to the handle, then issues a
 * seekTo call with the spec's currentSecond. When either state holds null, nothing happens, and
 * the body runs to completion without suspending.
 */
package app.card.ui;

import androidx.compose.runtime.MutableState;

import app.handlers.FullscreenSpec;
import app.player.ui.PlayerStateListener;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SeekPlayerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $positionState;
    public final MutableState $playerState;

    public SeekPlayerCoroutine(MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$positionState = mutableState;
        this.$playerState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SeekPlayerCoroutine(this.$positionState, this.$playerState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SeekPlayerCoroutine seekPlayerCoroutine = (SeekPlayerCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        seekPlayerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FullscreenSpec spec = (FullscreenSpec) this.$positionState.getValue();
        // With no spec there is no second to seek to, so the method returns without reading the
        // player state.
        if (spec != null) {
            bg.a_2 playerHandle = (bg.a_2) this.$playerState.getValue();
            if (playerHandle != null) {
                // The listener is built from the same handle and the constant 1, and it is passed
                // to a() before the seek call is made.
                PlayerStateListener listener = new PlayerStateListener(playerHandle, 1);
                // The cast requires the stored handle to be an fg.h_2 at run time; any other
                // bg.a_2 type throws ClassCastException here.
                fg.h_2 handle = (fg.h_2) playerHandle;
                handle.a(listener);
                // Seek the player to the stored position
                handle.c(handle.a, "seekTo", new Object[]{spec.currentSecond});
            }
        }
        return Unit.a;
    }
}
