/*
 * Function2 that, when invoked with a Composer, renders ComposeScreens.DualValueRow from the
 * modifier, two doubles and two flags captured at construction, then returns Unit.
 */
package app.transaction.survey;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import R.b_2;

import androidx.compose.ui.Modifier;

import app.ui2.ComposeScreens;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ProductContentLambda implements Function2 {
    public final Modifier $state;
    public final double $minValue;
    public final double $maxValue;
    public final boolean $isExpanded;
    public final boolean $isSelected;

    public ProductContentLambda(Modifier modifier, double d, double d2, boolean z, boolean z2, int i) {
        this.$state = modifier;
        this.$minValue = d;
        this.$maxValue = d2;
        this.$isExpanded = z;
        this.$isSelected = z2;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags always come from the fixed value 7, not from the Integer argument, which is
        // only cast and null-checked.
        int i = RecomposeScopeImplKt.updateChangedFlags(7);
        ComposeScreens.DualValueRow(this.$state, this.$minValue, this.$maxValue, this.$isExpanded, this.$isSelected, composer, i);
        return Unit.INSTANCE;
    }
}
