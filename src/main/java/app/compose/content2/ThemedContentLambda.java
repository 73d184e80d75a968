/*
 * Recomposition body that passes two stored zero-argument actions to one of three composables.
 * Kind 0 calls w0_2.d, kind 1 ConfirmationDialogs.ConfirmationDialog, and any other kind
 * ComposeHelpers.ActionButtonsRow. Every branch sets bit 0 on the captured flags, so changed 4
 * becomes 5 before updateChangedFlags.
 */
package app.compose.content2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.datastore.preferences.protobuf.w0_2;
import app.station.ui.ComposeHelpers;
import dialogs.ConfirmationDialogs;
import kotlin.Unit;

public final class ThemedContentLambda implements Function2 {
    /**
     * Always passed first to the chosen target; trailingLambda is always passed second.
     */
    public final Function0 contentLambda;
    public final int kind;
    public final Function0 trailingLambda;
    public final int changed;
    public ThemedContentLambda(Function0 function0, Function0 function02, int changed, int kind) {
        this.kind = kind;
        this.contentLambda = function0;
        this.trailingLambda = function02;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                ((Number) obj2).intValue();
                w0_2.d(this.contentLambda, this.trailingLambda, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1 | this.changed));
                return Unit.INSTANCE;
            }
            case 1: {
                // This branch does not read the second argument of invoke, so it accepts any value
                // there, not only a Number.
                ConfirmationDialogs.ConfirmationDialog(this.contentLambda, this.trailingLambda, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1 | this.changed));
                return Unit.INSTANCE;
            }
            default: {
                ((Number) obj2).intValue();
                // Any kind other than 0 or 1 ends here.
                ComposeHelpers.ActionButtonsRow(this.contentLambda, this.trailingLambda, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1 | this.changed));
                return Unit.INSTANCE;
            }
        }
    }
}
