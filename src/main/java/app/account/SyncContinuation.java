package app.account;

import Bg.c_2;

public final class SyncContinuation extends c_2 {
    public int label;
    public Object result;
    public final DeleteAccountUseCase deleteAccountUseCase;

    public SyncContinuation(DeleteAccountUseCase deleteAccountUseCase, c_2 continuation) {
        super(continuation);
        this.deleteAccountUseCase = deleteAccountUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumption so deleteAccount picks up from this frame's saved label and result.
        this.label |= Integer.MIN_VALUE;
        return this.deleteAccountUseCase.deleteAccount(this);
    }
}
