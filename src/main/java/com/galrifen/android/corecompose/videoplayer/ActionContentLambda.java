package com.galrifen.android.corecompose.videoplayer;

import uistate.DebouncedAction;
import app.compose.util.AddressStrings;

public final class ActionContentLambda implements Kg.e_2 {
    public final int kind;
    public final DebouncedAction action;
    public final e0.p_2 modifier;

    public ActionContentLambda(DebouncedAction action, e0.p_2 modifier, int i, int kind) {
        this.kind = kind;
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        R.l_2 composer = (R.l_2) p1;
        // The changed value is always built from 9; kind 0 renders VideoPlayerKt.ActionButton, any
        // other kind AddressStrings.ActionButton, with the same action and modifier.
        switch (kind) {
            case 0:
                {
                    int changed = R.b_2.B(9);
                    VideoPlayerKt.ActionButton(action, modifier, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    int changed = R.b_2.B(9);
                    AddressStrings.ActionButton(action, modifier, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
