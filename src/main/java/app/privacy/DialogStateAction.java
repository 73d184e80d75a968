/*
 * Button callback for the confirm dialog: it runs the primary callback for kind 0 or the secondary
 * one for any other kind, then hides the dialog.
 */
package app.privacy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogStateAction implements Function0 {
   public final DisablePrivacyDialogState state;
   public final int kind;

   public DialogStateAction(DisablePrivacyDialogState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         // The callback runs before visible is set to false. If the callback throws, the dialog
         // stays visible.
         this.state.onClickedPrimaryButton.invoke();
         this.state.visible.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      default:
         this.state.onClickedSecondaryButton.invoke();
         this.state.visible.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      }
   }
}
