/*
 * Restart callback that runs one of two ActionButton composables again with the captured action
 * and modifier. Kind 0 calls VideoPlayerKt.ActionButton, and any other kind calls
 * AddressStrings.ActionButton. p2 is ignored, and the changed value is always
 * updateChangedFlags(9).
 */
package com.galrifen.android.corecompose.videoplayer;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import uistate.DebouncedAction;
import app.compose.util.AddressStrings;

public final class ActionContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final DebouncedAction action;
    public final Modifier modifier;

    /**
     * The int i is not stored; kind alone selects the branch.
     */
    public ActionContentLambda(DebouncedAction action, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (kind) {
            case 0:
                {
                    // The same constant is used in both branches, whatever changes the caller saw.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                    VideoPlayerKt.ActionButton(action, modifier, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                    AddressStrings.ActionButton(action, modifier, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
