/*
 * Compose content callback that renders one of four screens from its stored arguments. $changed
 * picks the screen: 0 gives the tree balance banner, 1 the how-to preview, 2 a how-to step, and
 * any other value the point progress row. Each call passes the stored message and duration along
 * with the current Composer, then returns Unit.
 */
package app.transaction.survey;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import R.b_2;

import androidx.compose.ui.Modifier;

import app.ui2.ComposeScreens;

import app.analytics2.ScreenComposablesKt;

import app.compose2.AppUtils;

import app.home.model.EarnMoreEntity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ActionDispatcher implements Function2 {
    public final int $changed;
    public final double $duration;
    public final Object $message;

    public ActionDispatcher(Object obj, double d, int i, int i2) {
        this.$changed = i2;
        this.$message = obj;
        this.$duration = d;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.$changed;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast and null-checked, never used. The changed flags passed
        // on come from updateChangedFlags called with a fixed value, not from that argument.
        switch (i) {
            case 0:
                int i2 = RecomposeScopeImplKt.updateChangedFlags(7);
                ComposeScreens.TreeBalanceBanner((Modifier) this.$message, this.$duration, composer, i2);
                return Unit.INSTANCE;
            case 1:
                int i3 = RecomposeScopeImplKt.updateChangedFlags(7);
                ScreenComposablesKt.HowToPreview((Modifier) this.$message, this.$duration, composer, i3);
                return Unit.INSTANCE;
            case 2:
                int i4 = RecomposeScopeImplKt.updateChangedFlags(7);
                ScreenComposablesKt.HowToStep((Modifier) this.$message, this.$duration, composer, i4);
                return Unit.INSTANCE;
            // Only this branch casts $message to EarnMoreEntity and passes 1, not 7, to b_2.B. The
            // other branches need a Modifier message.
            default:
                int i5 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtils.PointProgressRow((EarnMoreEntity) this.$message, this.$duration, composer, i5);
                return Unit.INSTANCE;
        }
    }
}
