/*
 * Captures the arguments of a RedemptionComposablesKt.pageStateContent call so Compose can re-run
 * it as a restart lambda. The constructor's last int picks mode, but both branches of invoke make
 * the identical call with the same values, so any mode renders the same way. Each run checks that
 * the second argument is an Integer, refreshes the first two change-flag words and passes flags as
 * stored.
 */
package app.ui.components2;

import app.compose.util.RedemptionComposablesKt;
import app.lambdas.InnerPadding;
import borders.BorderSpec;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import functions.ComposableFunction3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DualModeLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final boolean value;
    public final InnerPadding style;
    public final float elevation;
    public final int shape;
    public final BorderSpec border;
    public final Function0 onClick;
    public final ComposableLambda helper;
    public final int flags;
    public final int changed;
    public final int changedOther;
    public final Function2 trailing;
    public final ComposableLambda leading;
    public final ComposableFunction3 checked;
    public final Function2 icon;
    public final ComposableLambda content;

    /**
     * Arguments map by position: f is elevation and i is shape. The first ComposableLambda is
     * leading, function2 is icon and function22 is trailing, and the other two ComposableLambdas
     * are content and helper. Finally i5, i10, i11 and i12 become changed, changedOther, flags and
     * mode.
     */
    public DualModeLambda(Modifier modifier, boolean z, InnerPadding innerPadding, float f, int i, BorderSpec borderSpec, ComposableLambda composableLambda, ComposableFunction3 composableFunction3, Function2 function2, Function2 function22, ComposableLambda composableLambda2, ComposableLambda composableLambda3, Function0 function0, int i5, int i10, int i11, int i12) {
        // mode is stored first but only steers the switch in invoke.
        this.mode = i12;
        this.modifier = modifier;
        this.value = z;
        this.style = innerPadding;
        this.elevation = f;
        this.shape = i;
        this.border = borderSpec;
        this.leading = composableLambda;
        this.checked = composableFunction3;
        this.icon = function2;
        this.trailing = function22;
        this.content = composableLambda2;
        this.helper = composableLambda3;
        this.onClick = function0;
        this.changed = i5;
        this.changedOther = i10;
        this.flags = i11;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        int i = this.mode;
        Composer composer2 = (Composer) composer;
        // For example, mode 0 and mode 5 both reach pageStateContent with exactly the same
        // arguments.
        switch (i) {
            case 0:
                ((Integer) unused).getClass();
                // The force bit goes into the first flags word only.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // changedOther is refreshed with no extra bit.
                int chunkSize = RecomposeScopeImplKt.updateChangedFlags(this.changedOther);
                ComposableLambda leading = this.leading;
                Function0 onClick = this.onClick;
                // flags skips updateChangedFlags and reaches the callee as captured.
                int resourceId = this.flags;
                // Order matters: leading, checked, icon, trailing, content and helper line up with
                // the callee's slots. The two Function2 values, icon and trailing, could be
                // swapped without a compile error.
                RedemptionComposablesKt.pageStateContent(this.modifier, this.value, this.style, this.elevation, this.shape, this.border, leading, this.checked, this.icon, this.trailing, this.content, this.helper, onClick, composer2, changedFlags, chunkSize, resourceId);
                return Unit.INSTANCE;
            // Any mode other than 0 lands here.
            default:
                ((Integer) unused).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int chunkSize2 = RecomposeScopeImplKt.updateChangedFlags(this.changedOther);
                ComposableLambda leading2 = this.leading;
                Function0 onClick2 = this.onClick;
                int resourceId2 = this.flags;
                RedemptionComposablesKt.pageStateContent(this.modifier, this.value, this.style, this.elevation, this.shape, this.border, leading2, this.checked, this.icon, this.trailing, this.content, this.helper, onClick2, composer2, changedFlags2, chunkSize2, resourceId2);
                return Unit.INSTANCE;
        }
    }
}
