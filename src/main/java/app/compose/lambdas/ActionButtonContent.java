/*
 * Captures the arguments of one ScreenComposablesKt.RedemptionItemImage call so it can be replayed
 * later as a function of a Composer and a changed-flags Integer. Each invoke renders the item with
 * the stored modifier, text, selection, focus, click handler and enabled state, then returns Unit.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.compose.util.ScreenComposablesKt;

public final class ActionButtonContent implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean isSelected;
    public final boolean isFocusable;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean isEnabled;

    public ActionButtonContent(Modifier modifier, String text, boolean isSelected, boolean isFocusable, kotlin.jvm.functions.Function0 onClick, boolean isEnabled, int flags) {
        this.modifier = modifier;
        this.text = text;
        this.isSelected = isSelected;
        this.isFocusable = isFocusable;
        this.onClick = onClick;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The flags passed on come from updateChangedFlags(7), not from the incoming
        // changedObject. That argument's only use is the Integer cast above, which throws if it is
        // null or of another type.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        boolean isEnabled = this.isEnabled;
        ScreenComposablesKt.RedemptionItemImage(this.modifier, this.text, this.isSelected, this.isFocusable, onClick, isEnabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
