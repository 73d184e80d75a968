/*
 * Holds the state of a delete-account error dialog: a primary-button callback and a Compose
 * MutableState for visibility that starts false. Equality depends only on the callback, so
 * instances that differ only in showDialog compare equal.
 */
package app.popup.deleteaccount;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

import app.lambdas.HashUtils;

import com.galrifen.android.stationmap.presentation.landing.LandingProvider;

public final class DialogDeleteAccountError {
    public final kotlin.jvm.functions.Function0 onClickedPrimaryButton;
    public final MutableState showDialog;

    public DialogDeleteAccountError() {
        LandingProvider landingProvider = new LandingProvider(12);
        this.onClickedPrimaryButton = landingProvider;
        // Under structuralEqualityPolicy, writing a Boolean equal to the current value is not
        // treated as a change.
        this.showDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DialogDeleteAccountError) {
                DialogDeleteAccountError dialogDeleteAccountError = (DialogDeleteAccountError) obj;
                dialogDeleteAccountError.getClass();
                // showDialog is left out, so equality rests only on the callbacks' own equals.
                if (this.onClickedPrimaryButton.equals(dialogDeleteAccountError.onClickedPrimaryButton)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Title and message are fixed string resources
        return this.onClickedPrimaryButton.hashCode() + HashUtils.combine(2131886743, Integer.hashCode(2131886744) * 31, 31);
    }

    public final String toString() {
        return "DialogDeleteAccountError(title=2131886744, message=2131886743, onClickedPrimaryButton=" + this.onClickedPrimaryButton + ")";
    }
}
