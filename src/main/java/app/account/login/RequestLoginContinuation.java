/*
 * Holds the suspended state of LoginRepositoryImpl.login, which is only a state label and the last
 * resumed value. Each resume re-enters login with a null argument and this object.
 */
package app.account.login;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestLoginContinuation extends ContinuationImpl {

    public final LoginRepositoryImpl owner;
    public int label;
    public Object result;

    public RequestLoginContinuation(LoginRepositoryImpl repo, ContinuationImpl completion) {
        super(completion);
        owner = repo;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits before re-entering login.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.login(null, this);
    }
}
