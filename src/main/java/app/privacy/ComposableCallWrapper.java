/*
 * Stores the arguments of one LoginScreen call so the Compose runtime can run it again as a
 * Function2 of a composer and an int. invoke passes the stored values, in construction order, to
 * LoginScreen with the composer it receives.
 */
package app.privacy;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import app.compose2.ComposeScreensKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableCallWrapper implements Function2 {
   public final int stateId;
   public final ComposableLambda titleLambda;
   public final ComposableLambda bodyLambda;
   public final Function0 onDismiss;
   public final boolean enabled;
   public final int changed;
   public final int flags;

   public ComposableCallWrapper(int stateId, ComposableLambda titleLambda, ComposableLambda bodyLambda, Function0 onDismiss, boolean enabled, int changed, int flags) {
      this.stateId = stateId;
      this.titleLambda = titleLambda;
      this.bodyLambda = bodyLambda;
      this.onDismiss = onDismiss;
      this.enabled = enabled;
      this.changed = changed;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Number)second).intValue();
      // The low bit of the stored changed mask is set before updateChangedFlags. The int passed to
      // invoke is unboxed but never used, so the flags always come from construction time.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      int stateId = this.stateId;
      ComposableLambda title = this.titleLambda;
      ComposableLambda body = this.bodyLambda;
      Function0 dismiss = this.onDismiss;
      boolean isEnabled = this.enabled;
      int defaultFlags = this.flags;
      // flags goes through unchanged as the last int, while changed goes in its adjusted form;
      // LoginScreen's output is dropped and Unit is returned.
      ComposeScreensKt.LoginScreen(stateId, title, body, dismiss, isEnabled, composer, updatedChanged, defaultFlags);
      return Unit.INSTANCE;
   }
}
