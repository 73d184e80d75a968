/*
 * Restart callback that re-invokes ComposeScreens.SnackbarHost with the captured host state,
 * fraction and dismiss callback, supplying a constant flag word.
 */
package app.reward.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.material3.SnackbarHostState;

import app.ui2.ComposeScreens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ProgressBarLambda implements kotlin.jvm.functions.Function2 {
  public final SnackbarHostState snackbarHostState;

  public final float fraction;

  public final kotlin.jvm.functions.Function0 onDismiss;

  public ProgressBarLambda(SnackbarHostState snackbarHostState, float fraction, kotlin.jvm.functions.Function0 onDismiss,
                           int changedFlags) {
    // Unused: changedFlags.
    this.snackbarHostState = snackbarHostState;
    this.fraction = fraction;
    this.onDismiss = onDismiss;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // 7 sets the three lowest bits on every call, so the flags passed on do not vary with how this
    // callback was built.
    int $changed = RecomposeScopeImplKt.updateChangedFlags(7);
    ComposeScreens.SnackbarHost(snackbarHostState, fraction, onDismiss, (Composer) object, $changed);

    return Unit.INSTANCE;
  }
}
