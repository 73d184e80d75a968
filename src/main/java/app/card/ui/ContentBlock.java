/*
 * Composable wrapper whose variant field picks one of two calls. The three-argument constructor
 * sets variant 0, which renders CoordinateMapper.ActionBlock. The four-argument constructor sets
 * variant 1, which renders PointPayComposables.EmptyState.
 */
package app.card.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.pointpay.PointPayComposables;
import app.ui3.CoordinateMapper;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ContentBlock implements Function2 {
    public final int variant;
    public final Function0 $onAction;
    public final Modifier $modifier;
    public final int $$changed;

    public ContentBlock(Function0 function0, Modifier modifier, int i) {
        this.variant = 0;
        this.$onAction = function0;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // Sets the lowest bit of the stored flags before refreshing them; for example, a
                // stored value of 4 is passed as updateChangedFlags(5).
                CoordinateMapper.ActionBlock(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$onAction, composer, this.$modifier);
                return Unit.a;
            default:
                // This branch refreshes a fixed flag of 1 and forwards $$changed unmodified as the
                // last argument. With the four-argument constructor, $$changed holds that
                // constructor's last parameter.
                int iX = RecomposeScopeImplKt.updateChangedFlags(1);
                int i2 = this.$$changed;
                PointPayComposables.EmptyState(this.$modifier, this.$onAction, composer, iX, i2);
                return Unit.a;
        }
    }

    public ContentBlock(Modifier modifier, Function0 function0, int i, int i2) {
        this.variant = 1;
        this.$modifier = modifier;
        this.$onAction = function0;
        this.$$changed = i2;
    }
}
