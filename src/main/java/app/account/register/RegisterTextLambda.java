package app.account.register;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose2.AccountUiComponents;
import app.ui.screen3.ComposeScreens;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 renders AccountUiComponents.numberedTitle, and any other value renders
 * ComposeScreens.CharCell. Both receive the same number, title and emphasized flag.
 */
public final class RegisterTextLambda implements Function2 {
    public final int variant;
    public final int number;
    public final String title;
    public final boolean emphasized;

    /**
     * i is not stored. Only variant selects the branch.
     */
    public RegisterTextLambda(int number, String title, boolean emphasized, int i, int variant) {
        this.variant = variant;
        this.number = number;
        this.title = title;
        this.emphasized = emphasized;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // changed is unboxed but not forwarded. A fixed RecomposeScopeImplKt.updateChangedFlags(1) is passed instead, and
                // a non-Integer throws ClassCastException.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                String str = this.title;
                boolean z = this.emphasized;
                AccountUiComponents.numberedTitle(
                    this.number,
                    str,
                    z,
                    composer2,
                    changedFlags
                );
                return kotlin.Unit.INSTANCE;
            default:
                Composer item = (Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                String str2 = this.title;
                boolean z2 = this.emphasized;
                ComposeScreens.CharCell(
                    this.number,
                    str2,
                    z2,
                    item,
                    changedFlags2
                );
                return kotlin.Unit.INSTANCE;
        }
    }
}
