/*
 * Restart callback that re-invokes ComposeScreens.SnackbarContent with the captured host state,
 * fraction and dismiss callback, using the composer it receives.
 */
package app.reward.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.material3.SnackbarHostState;

import app.ui2.ComposeScreens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ButtonLambda implements kotlin.jvm.functions.Function2 {
  public final SnackbarHostState state;

  public final float fraction;

  public final kotlin.jvm.functions.Function0 onDismiss;

  public final int changedFlags;

  public ButtonLambda(SnackbarHostState state, float fraction, kotlin.jvm.functions.Function0 onDismiss,
                      int changedFlags) {
    this.state = state;
    this.fraction = fraction;
    this.onDismiss = onDismiss;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // The second argument is ignored; captured flags gain the lowest bit, so 8 becomes 9 before
    // remapping.
    int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    ComposeScreens.SnackbarContent(state, fraction, onDismiss, (Composer) object, $changed);

    return Unit.INSTANCE;
  }
}
