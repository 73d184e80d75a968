/*
 * Turns a DisablePrivacyDialogState into a composable Function2. Kind 0 renders DialogHost and any
 * other kind renders ConfirmDialog, using the composer passed to invoke.
 */
package app.privacy;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import app.ui.compose3.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogActionLambda implements Function2 {
   public final DisablePrivacyDialogState state;
   public final int kind;

   /**
    * The changed argument is not stored; both branches build their mask from
    * updateChangedFlags(1).
    */
   public DialogActionLambda(DisablePrivacyDialogState state, int changed, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      Composer composer = (Composer)first;
      ((Number)second).intValue();
      // Example: kind 0 calls DialogHost, while kind 1 or 5 falls through to default and calls
      // ConfirmDialog.
      switch(kind) {
      case 0: {
         int $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
         ComposeHelpers.DialogHost(this.state, composer, $dirty);
         return Unit.INSTANCE;
      }
      default: {
         int $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
         ComposeHelpers.ConfirmDialog(this.state, composer, $dirty);
         return Unit.INSTANCE;
      }
      }
   }
}
