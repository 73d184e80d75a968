/*
 * Holds the state of a suspended DeepLinkCheck.handle call: request, presenter, result and label.
 * invokeSuspend stores the resumed result, sets the label flag, and re-enters handle.
 */
package app.home.ui2;

import app.navigation2.NavigateAction;

import app.session.LocaleActivity;

import app.navigation4.DeepLinkCheck;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RedeemSuspendContinuation extends ContinuationImpl {
    public NavigateAction request;
    public LocaleActivity presenter;
    public Object result;
    public int label;

    public final DeepLinkCheck owner;

    public RedeemSuspendContinuation(DeepLinkCheck owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // flags the resumed state before re-entering the suspended call
        this.label = this.label | Integer.MIN_VALUE;
        // Passes null for the first two arguments and this object as the continuation, whose
        // fields carry the request and presenter.
        Object result2 = this.owner.handle(null, null, this);
        return result2;
    }
}
