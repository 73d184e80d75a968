/*
 * Saved frame of a suspended VerifyStep.execute call. invokeSuspend stores the resumed value in
 * result and re-enters execute with null and this frame. Any exception thrown by execute leaves
 * unchanged.
 */
package app.account.errors;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.IOException;

public final class VerifyContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final VerifyStep owner;

    public VerifyContinuation(VerifyStep owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed before re-entering the step.
        label |= Integer.MIN_VALUE;
        try {
            return owner.execute(null, this);
        } catch (Exception e) {
            // Erasure makes the cast inside rethrow unchecked, so a checked exception escapes as
            // the same object without being declared; rethrow always throws, so this outer throw
            // is never reached.
            throw VerifyContinuation.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
