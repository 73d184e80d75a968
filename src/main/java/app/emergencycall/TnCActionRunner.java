/*
 * Compose restart lambda that redraws one of three text-plus-action composables with the stored
 * text and callback. Kind 0 shows AddressUiUtils.AlertDialogContent, kind 1 shows
 * ComposeScreens.ActionButton, and any other kind falls through to
 * TextButtonComposables.TextButton. The third constructor argument is not stored.
 */
package app.emergencycall;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.address.AddressUiUtils;

import app.ui2.ComposeScreens;

import app.widgets.TextButtonComposables;

import kotlin.Unit;

public final class TnCActionRunner implements Function2 {
    public final String text;
    public final Function0 action;
    public final int kind;

    public TnCActionRunner(String text, Function0 action, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is unboxed and ignored in every branch, and each callee gets the flag from
        // updateChangedFlags(1) instead.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (this.kind) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AddressUiUtils.AlertDialogContent(this.text, this.action, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeScreens.ActionButton(this.text, this.action, composer, changed);
                return Unit.INSTANCE;
            }
        }
        // This fallthrough covers kind 2 and every other value not matched above.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        TextButtonComposables.TextButton(this.text, this.action, composer, changed);
        return Unit.INSTANCE;
    }
}
