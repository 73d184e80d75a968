/*
 * Holds the arguments of a MenuCard.ActionCard call so Compose can re-run it as a restart lambda.
 * invoke refreshes the first flags word and forwards the rest.
 */
package app.ui.components2;

import app.ui.compose3.MenuCard;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class EffectLambda implements Function2 {
    public final Modifier modifier;
    public final Function1 onAction;
    public final long visible;
    public final boolean pressed;
    public final int changedOther;
    public final int changed;
    public final boolean value;

    /**
     * visible is a long, and value and pressed are the two booleans. All of them keep constructor
     * order when passed to ActionCard.
     */
    public EffectLambda(Modifier modifier, long visible, boolean value, boolean pressed, Function1 onAction, int changed, int changedOther) {
        this.modifier = modifier;
        this.visible = visible;
        this.value = value;
        this.pressed = pressed;
        this.onAction = onAction;
        this.changed = changed;
        this.changedOther = changedOther;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        Composer composer2 = (Composer) composer;
        ((Integer) unused).getClass();
        // Adding bit 1 forces the restarted card to recompose.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1 onAction = this.onAction;
        // changedOther goes through untouched, without updateChangedFlags.
        int chunkSize = this.changedOther;
        MenuCard.ActionCard(this.modifier, this.visible, this.value, this.pressed, onAction, composer2, changedFlags, chunkSize);
        return Unit.INSTANCE;
    }
}
