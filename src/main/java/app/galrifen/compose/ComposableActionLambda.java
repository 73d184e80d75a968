/*
 * Adapts a modifier, a text and a no-argument action into a Compose content function. When Compose
 * invokes it with a Composer, kind 0 forwards the three values to A1_2.j, and any other kind
 * forwards them to MyTreeScreens.ClickableLabel.
 */
package app.galrifen.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.mytree.ui.MyTreeScreens;
import com.google.android.gms.internal.measurement.A1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableActionLambda implements Function2 {
    /**
     * Chooses the call target in invoke: only 0 is special, and every other value selects
     * ClickableLabel.
     */
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final Function0 action;

    // The changed value is not kept; invoke always passes fixed changed flags.
    public ComposableActionLambda(Modifier modifier, String str, Function0 function0, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = str;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The integer argument is read and dropped. Both branches pass updateChangedFlags(7)
        // whatever the caller supplied, and both return Unit.
        switch (kind) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                A1_2.j(this.modifier, this.text, this.action, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(7);
                MyTreeScreens.ClickableLabel(this.modifier, this.text, this.action, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
