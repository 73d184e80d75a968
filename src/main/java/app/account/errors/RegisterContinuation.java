/*
 * Saved frame of a suspended RegisterStep.execute call. invokeSuspend stores the resumed value in
 * result, then re-enters execute with null and this frame, whose label and result carry the
 * progress.
 */
package app.account.errors;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final RegisterStep owner;

    public RegisterContinuation(RegisterStep owner, ContinuationImpl completion) {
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
