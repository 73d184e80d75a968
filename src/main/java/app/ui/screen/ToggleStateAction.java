/*
 * Click handler over a delete-account popup state. Kind 0 shows the popup. Kind 1 runs the primary
 * callback and any other kind runs the secondary one, and each of those two then hides the popup.
 */
package app.ui.screen;

import app.popup.deleteaccount.DeleteAccountPopupState;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    public final int kind;
    public final DeleteAccountPopupState state;

    public ToggleStateAction(DeleteAccountPopupState deleteAccountPopupState, int i) {
        this.kind = i;
        this.state = deleteAccountPopupState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DeleteAccountPopupState deleteAccountPopupState = this.state;
                // Showing the popup runs no callback.
                deleteAccountPopupState.isVisible.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 1:
                DeleteAccountPopupState deleteAccountPopupState2 = this.state;
                // The callback runs first, so if it throws, the popup stays visible. If the
                // callback sets isVisible itself, the false set on the next line still wins
                // because it comes last.
                deleteAccountPopupState2.onPrimaryClick.invoke();
                deleteAccountPopupState2.isVisible.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                DeleteAccountPopupState deleteAccountPopupState3 = this.state;
                deleteAccountPopupState3.onSecondaryClick.invoke();
                deleteAccountPopupState3.isVisible.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
