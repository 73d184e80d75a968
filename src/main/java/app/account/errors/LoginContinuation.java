/*
 * Saved frame of a suspended LoginStep.execute call. invokeSuspend stores the resumed value in
 * result, then re-enters execute with null and this frame, whose label and result carry the
 * progress.
 */
package app.account.errors;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final LoginStep owner;

    public LoginContinuation(LoginStep owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed before re-entering the step.
        label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
