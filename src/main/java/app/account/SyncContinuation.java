/*
 * Saves the resume state for DeleteAccountUseCase.deleteAccount. On resumption, invokeSuspend
 * records the incoming value in result, marks re-entry through the label's sign bit and calls
 * deleteAccount again with this frame.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DeleteAccountUseCase deleteAccountUseCase;

    public SyncContinuation(DeleteAccountUseCase deleteAccountUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.deleteAccountUseCase = deleteAccountUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.deleteAccountUseCase.deleteAccount(this);
    }
}
