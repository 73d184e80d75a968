/*
 * Holds the suspended state of LoginVerifyRepositoryImpl.verifyLogin: the owning repository, a
 * state label, the last resumed value and the pending request. Each resume re-enters verifyLogin
 * with this object.
 */
package app.account.login;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.galrifen.android.account.data.model.request.login.VerifyLoginRequestModel;

public final class VerifyLoginContinuation extends ContinuationImpl {

    public final LoginVerifyRepositoryImpl owner;
    public int label;
    public Object result;

    /**
     * Keeps the request model across a suspension, because invokeSuspend passes null in place of
     * the request.
     */
    public VerifyLoginRequestModel request;

    public VerifyLoginContinuation(LoginVerifyRepositoryImpl repo, ContinuationImpl completion) {
        super(completion);
        owner = repo;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, then re-enters verifyLogin with a
        // null request.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.verifyLogin(null, this);
    }
}
