/*
 * Holds the suspended state of LoginRepositoryImpl.recoverPassword, which is only a state label
 * and the last resumed value. Each resume re-enters recoverPassword with a null argument.
 */
package app.account.login;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestRecoveryContinuation extends ContinuationImpl {

    public final LoginRepositoryImpl owner;
    public int label;
    public Object result;

    public RequestRecoveryContinuation(LoginRepositoryImpl repo, ContinuationImpl completion) {
        super(completion);
        owner = repo;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits before re-entering recoverPassword.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.recoverPassword(null, this);
    }
}
