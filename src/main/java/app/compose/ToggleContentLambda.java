/*
 * Recomposition body for one stored composable lambda. Kind 0 draws HomeScreens.ActionButton with
 * it, and any other kind draws ActionScreens.showActions. Both pass the constant 7 through
 * updateChangedFlags.
 */
package app.compose;

import actions.ActionScreens;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import app.home.ui.HomeScreens;
import kotlin.Unit;

public final class ToggleContentLambda implements Function2 {
    public final ComposableLambda content;
    public final int kind;
    public ToggleContentLambda(ComposableLambda content, int changed, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Only 0 is matched; every other kind reaches the showActions branch.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                HomeScreens.ActionButton(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ActionScreens.showActions(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }
}
