package app.account.register2;

import app.ui.screens2.InterestComposables;

import java.util.List;

/**
 * Re-renders the interest selection sheet with the values captured at construction. The flags
 * argument is accepted but never stored.
 */
public final class InterestContent implements Kg.e_2 {

    public final List $interests;
    public final boolean $enabled;
    public final boolean $loading;
    public final Kg.a_2 $onBack;
    public final Kg.a_2 $onConfirm;
    public final Kg.a_2 $onRetry;
    public final Kg.e_2 $content;
    public final Kg.c_2 $onSelect;
    public final int $selectedIndex;

    public InterestContent(List interests, boolean enabled, boolean loading, Kg.a_2 onBack, Kg.a_2 onConfirm, Kg.a_2 onRetry, Kg.e_2 content, Kg.c_2 onSelect, int flags, int selectedIndex) {
        this.$interests = interests;
        this.$enabled = enabled;
        this.$loading = loading;
        this.$onBack = onBack;
        this.$onConfirm = onConfirm;
        this.$onRetry = onRetry;
        this.$content = content;
        this.$onSelect = onSelect;
        this.$selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        R.l_2 composer = (R.l_2) composerObject;
        ((Integer) changed).getClass();
        // A fixed mask built from 1 is passed on instead of the incoming value. That value is only
        // cast, so a non-Integer throws ClassCastException.
        int changedFlags = R.b_2.B(1);
        InterestComposables.InterestSelectionSheet(this.$interests, this.$enabled, this.$loading, this.$onBack, this.$onConfirm, this.$onRetry, this.$content, this.$onSelect, composer, changedFlags, this.$selectedIndex);
        return kotlin.Unit.INSTANCE;
    }
}
