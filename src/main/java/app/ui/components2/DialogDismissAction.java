/*
 * Runs one of the three button callbacks of a DialogRequireLoginState and then hides the dialog.
 * kind picks the callback: 0 is secondary, 1 is close, and any other value is primary.
 */
package app.ui.components2;

public final class DialogDismissAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DialogRequireLoginState owner;

    public DialogDismissAction(DialogRequireLoginState dialogRequireLoginState, int i) {
        this.kind = i;
        this.owner = dialogRequireLoginState;
    }

    @Override
    public final Object invoke() {
        // Each branch calls the owner's callback before setting visible to false, so a callback
        // that reads visible still sees the dialog open. If the callback throws, visible is not
        // cleared.
        switch (this.kind) {
            case 0:
                DialogRequireLoginState dialogRequireLoginState = this.owner;
                dialogRequireLoginState.onClickedSecondaryButton.invoke();
                dialogRequireLoginState.visible.setValue(Boolean.FALSE);
                return base.Unit.INSTANCE;
            case 1:
                DialogRequireLoginState dialogRequireLoginState2 = this.owner;
                dialogRequireLoginState2.onCloseButton.invoke();
                dialogRequireLoginState2.visible.setValue(Boolean.FALSE);
                return base.Unit.INSTANCE;
            default:
                DialogRequireLoginState dialogRequireLoginState3 = this.owner;
                dialogRequireLoginState3.onClickedPrimaryButton.invoke();
                dialogRequireLoginState3.visible.setValue(Boolean.FALSE);
                return base.Unit.INSTANCE;
        }
    }
}
