/*
 * Acts as a two-argument Compose callback that renders one of two composables with the stored
 * modifier and action. Type 0 calls TextActionButton and any other type calls showPointsInfoCard,
 * each with a fixed changed-flags constant.
 */
package app.location;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import R.ComposableHelpers;

import app.station.ui.ComposeHelpers;

import app.ui.screens2.ScreenComposables;

import kotlin.Unit;

public final class DeferredSectionContent implements Function2 {
    public final int type;
    public final Modifier modifier;
    public final Function0 action;

    public DeferredSectionContent(Modifier modifier, Function0 action, int flags, int type) {
        this.type = type;
        this.modifier = modifier;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        Composer composer = (Composer) obj;
        switch (type) {
            case 0:
                {
                    // Both branches pass their own constant through updateChangedFlags rather than
                    // a value supplied by the caller.
                    int flags = ComposableHelpers.updateChangedFlags(7);
                    Modifier modifier = this.modifier;
                    ComposeHelpers.TextActionButton(flags, action, composer, modifier);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = ComposableHelpers.updateChangedFlags(71);
                    Modifier modifier = this.modifier;
                    ScreenComposables.showPointsInfoCard(flags, action, composer, modifier);
                    return Unit.INSTANCE;
                }
        }
    }

}
