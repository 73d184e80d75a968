/*
 * Restart callback that re-invokes ComposeScreens.showBirthToast with the captured host state,
 * message, timeout and duration, using the composer passed in.
 */
package app.reward.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SnackbarDuration;

import app.ui2.ComposeScreens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SnackbarLambda implements kotlin.jvm.functions.Function2 {
  public final SnackbarHostState snackbarHostState;

  public final String message;

  /**
   * Kept as a long and forwarded without conversion alongside duration; the callee receives both.
   */
  public final long timeoutMillis;

  public final SnackbarDuration duration;

  public SnackbarLambda(SnackbarHostState snackbarHostState, String message, long timeoutMillis,
                        SnackbarDuration duration, int changedFlags) {
    // Unused: changedFlags.
    this.snackbarHostState = snackbarHostState;
    this.message = message;
    this.timeoutMillis = timeoutMillis;
    this.duration = duration;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // Constant 7, the three lowest bits, on every call; the second argument is ignored.
    int $changed = RecomposeScopeImplKt.updateChangedFlags(7);
    ComposeScreens.showBirthToast(snackbarHostState, message, timeoutMillis, duration,
            (Composer) object, $changed);

    return Unit.INSTANCE;
  }
}
