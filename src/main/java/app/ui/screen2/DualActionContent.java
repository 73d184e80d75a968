/*
 * Recomposition body that draws an error view for an AddressSource with two actions. Kind 0 uses
 * RedemptionComposablesKt.ErrorStateView and any other kind ComposeHelpers.ErrorDialogContent.
 * Both receive the three stored values in the same order, with a fixed flag of 1 through
 * updateChangedFlags.
 */
package app.ui.screen2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.station.ui.ComposeHelpers;
import app.station.ui.RedemptionComposablesKt;
import uistate.AddressSource;
import kotlin.Unit;

public final class DualActionContent implements Function2 {
    public final AddressSource content;
    public final int kind;
    /**
     * Always passed before secondaryAction, so swapping them at construction swaps the two actions
     * in the drawn view.
     */
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public DualActionContent(AddressSource addressSource, Function0 function0, Function0 function02, int i, int i2) {
        this.kind = i2;
        this.content = addressSource;
        this.primaryAction = function0;
        this.secondaryAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is matched; every other kind shows the dialog form.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                RedemptionComposablesKt.ErrorStateView(content, primaryAction, secondaryAction, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeHelpers.ErrorDialogContent(content, primaryAction, secondaryAction, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
