/*
 * Click handler for the two buttons of a camera permission dialog state. Kind 0 runs the primary
 * callback and any other kind runs the secondary one, and both then set isVisible to false.
 */
package app.ui.screen;

import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final int kind;
    public final PermissionCameraDialogState viewModel;

    public ResetFlagAction(PermissionCameraDialogState permissionCameraDialogState, int i) {
        this.kind = i;
        this.viewModel = permissionCameraDialogState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PermissionCameraDialogState permissionCameraDialogState = this.viewModel;
                // The callback runs before the dialog is hidden, so if it throws, isVisible stays
                // true.
                permissionCameraDialogState.onClickedPrimaryButton.invoke();
                permissionCameraDialogState.isVisible.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                PermissionCameraDialogState permissionCameraDialogState2 = this.viewModel;
                permissionCameraDialogState2.onClickedSecondaryButton.invoke();
                permissionCameraDialogState2.isVisible.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
