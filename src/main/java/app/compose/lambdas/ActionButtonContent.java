package app.compose.lambdas;

import kotlin.Unit;

import app.compose.util.ScreenComposablesKt;

public final class ActionButtonContent implements Kg.e_2 {
    public final e0.p_2 modifier;
    public final String text;
    public final boolean isSelected;
    public final boolean isFocusable;
    public final Kg.a_2 onClick;
    public final boolean isEnabled;

    public ActionButtonContent(e0.p_2 modifier, String text, boolean isSelected, boolean isFocusable, Kg.a_2 onClick, boolean isEnabled, int flags) {
        this.modifier = modifier;
        this.text = text;
        this.isSelected = isSelected;
        this.isFocusable = isFocusable;
        this.onClick = onClick;
        this.isEnabled = isEnabled;
    }

    /**
     * Passes the captured fields to RedemptionItemImage. changedObject must be an Integer or the
     * cast throws.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        R.l_2 composer = (R.l_2) composerObject;
        ((Integer) changedObject).getClass();
        // Flags come from the fixed value 7, whatever the caller's changed flags are.
        int updateChangedFlags = R.b_2.B(7);
        Kg.a_2 onClick = this.onClick;
        boolean isEnabled = this.isEnabled;
        ScreenComposablesKt.RedemptionItemImage(this.modifier, this.text, this.isSelected, this.isFocusable, onClick, isEnabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
