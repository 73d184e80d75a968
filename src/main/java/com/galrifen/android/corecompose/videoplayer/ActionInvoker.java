/*
 * Zero-argument callback that invokes the captured DebouncedAction and returns Unit. Both kind
 * branches do the same thing, so kind does not change the outcome.
 */
package com.galrifen.android.corecompose.videoplayer;

import uistate.DebouncedAction;

public final class ActionInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DebouncedAction action;

    public ActionInvoker(DebouncedAction action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
