/*
 * Holds the dialog's visibility as Compose snapshot state, plus two public button callbacks that
 * start as no-ops returning Unit and that callers may replace. DialogStateAction invokes one of
 * the callbacks and then sets visible to false.
 */
package app.privacy;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class DisablePrivacyDialogState {
   public final MutableState visible;
   public Function0 onClickedPrimaryButton;
   public Function0 onClickedSecondaryButton;

   public DisablePrivacyDialogState() {
      Function0 primary = () -> kotlin.Unit.INSTANCE; // LandingProvider(12), its Unit, while LandingProvider stays left out
      Function0 secondary = () -> kotlin.Unit.INSTANCE;
      this.onClickedPrimaryButton = primary;
      this.onClickedSecondaryButton = secondary;
      // Starts hidden. With structural equality, writing a Boolean equal to the current value is
      // not treated as a change.
      this.visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisablePrivacyDialogState)) {
         return false;
      } else {
         DisablePrivacyDialogState state = (DisablePrivacyDialogState)other;
         if (!this.onClickedPrimaryButton.equals(state.onClickedPrimaryButton)) {
            return false;
         } else {
            return this.onClickedSecondaryButton.equals(state.onClickedSecondaryButton);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The first term is the same for every instance, so the hash varies only with the two
      // callbacks, which matches equals. Each step multiplies the running value by 31.
      int result = (Integer.hashCode(2131886729) + Integer.hashCode(2131886730) * 31) * 31;
      int withPrimary = (this.onClickedPrimaryButton.hashCode() + result) * 31;
      return this.onClickedSecondaryButton.hashCode() + withPrimary;
   }

   @Override
   public final String toString() {
      Function0 primary = this.onClickedPrimaryButton;
      Function0 secondary = this.onClickedSecondaryButton;
      // The title and message in the text are literal numbers, not read from fields.
      return "DialogConfirmDisablePrivacyState(title=2131886730, message=2131886729, onClickedPrimaryButton=" + primary + ", onClickedSecondaryButton=" + secondary + ")";
   }
}
