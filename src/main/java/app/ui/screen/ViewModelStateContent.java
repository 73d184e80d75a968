/*
 * Wraps a camera permission dialog state as composable content. It renders HeaderSection for kind
 * 0 and ConditionalHeader for any other kind, each with the same state object. The incoming
 * changed integer is unboxed and ignored, and both branches pass updateChangedFlags(1).
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose2.ComposeScreensKt;
import kotlin.jvm.functions.Function2;

public final class ViewModelStateContent implements Function2 {
    public final int kind;
    /**
     * Shared dialog state read by the header composables. This class only hands it on.
     */
    public final PermissionCameraDialogState viewModel;

    /**
     * Kind comes from the third argument, and the state from the first.
     */
    public ViewModelStateContent(PermissionCameraDialogState permissionCameraDialogState, int i, int i2) {
        this.kind = i2;
        this.viewModel = permissionCameraDialogState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeScreensKt.HeaderSection(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeScreensKt.ConditionalHeader(this.viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
