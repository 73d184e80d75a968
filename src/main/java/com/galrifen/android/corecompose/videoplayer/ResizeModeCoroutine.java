/*
 * Coroutine body that runs once without suspending and picks the resize mode of the player view.
 * When resizeRequested is true, it forces mode 0 on the view. Otherwise it needs both a non-null
 * aspect ratio and a view, and it picks mode 0 or a ratio-based mode. create copies the four
 * captured values into a new instance, and invoke runs that copy to completion.
 */
package com.galrifen.android.corecompose.videoplayer;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * Sets the resize mode of the player view held in [playerViewRef] from [resizeRequested], the
 * content aspect ratio in [aspectRatioState] and the requested orientation of [activity].
 */
public final class ResizeModeCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final MutableState resizeRequested;
  public final MutableState playerViewRef;
  public final MutableState aspectRatioState;
  public final androidx.activity.ComponentActivity activity;

  public ResizeModeCoroutine(final MutableState resizeRequested, final MutableState playerViewRef, final MutableState aspectRatioState, final androidx.activity.ComponentActivity activity, final kotlin.coroutines.Continuation completion) {
    super(2, completion);
    this.resizeRequested = resizeRequested;
    this.playerViewRef = playerViewRef;
    this.aspectRatioState = aspectRatioState;
    this.activity = activity;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
    return new ResizeModeCoroutine(resizeRequested, playerViewRef, aspectRatioState, activity, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    kotlin.coroutines.Continuation c = (kotlin.coroutines.Continuation) p2;
    // Each run gets a fresh instance with its own continuation; the scope passed as p1 is not
    // kept.
    ResizeModeCoroutine t = (ResizeModeCoroutine) create((CoroutineScope) p1, c);
    kotlin.Unit t2 = kotlin.Unit.INSTANCE;
    t.invokeSuspend(t2);
    return t2;
  }

  @Override
  public final Object invokeSuspend(Object p) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(p);
    if ((Boolean) resizeRequested.getValue()) {
      androidx.media3.ui.PlayerView eVar = (androidx.media3.ui.PlayerView) playerViewRef.getValue();
      // For example, a view already in mode 0 skips the set. A null view makes the state be read
      // again, and nothing is set if it is still null.
      if (eVar == null || eVar.getResizeMode() != 0) {
        final androidx.media3.ui.PlayerView eVar2 = (androidx.media3.ui.PlayerView) playerViewRef.getValue();
        if (eVar2 != null) {
          eVar2.setResizeMode(0);
        }
      }
    } else {
      // A null ratio leaves the current resize mode unchanged.
      Number f = (Float) aspectRatioState.getValue();
      int i = 0;
      if (f != null) {
        float aspectRatioValue = f.floatValue();
        final androidx.media3.ui.PlayerView eVar3 = (androidx.media3.ui.PlayerView) playerViewRef.getValue();
        // In media3, resize mode 0 is RESIZE_MODE_FIT, 1 is RESIZE_MODE_FIXED_WIDTH and 2 is
        // RESIZE_MODE_FIXED_HEIGHT. Requested orientation 0 is SCREEN_ORIENTATION_LANDSCAPE.
        if (eVar3 != null) {
          // Mode 0 for requested orientation 0; otherwise chosen by whether the content is wider than tall.
          if (activity.getRequestedOrientation() == 0) {
            i = 0;
          } else {
            // For example, 1920x1080 gives 1.78 > 1, so mode 1; a square 1.0 or a portrait 0.56
            // gives mode 2.
            i = aspectRatioValue > 1.0f ? 1 : 2;
          }
          eVar3.setResizeMode(i);
        }
      }
    }
    return kotlin.Unit.INSTANCE;
  }
}
