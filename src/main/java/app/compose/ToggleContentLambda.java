package app.compose;

import actions.ActionScreens;
import functions.Function2;
import R.ComposableHelpersKt;
import R.Composer;
import composable.ComposableLambda;
import app.home.ui.HomeScreens;
import base.Unit;

public final class ToggleContentLambda implements Function2 {
    public final ComposableLambda content;
    public final int kind;
    public ToggleContentLambda(ComposableLambda content, int changed, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Kind 0 renders the home action button, any other kind the actions screen. Both ignore
        // obj2 and always pass flags built from 7, never the caller's.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                HomeScreens.ActionButton(this.content, composer, ComposableHelpersKt.changedFlags(7));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ActionScreens.showActions(this.content, composer, ComposableHelpersKt.changedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }
}
