/*
 * Holds the suspended state of LoginConfirmRepositoryImpl.confirmLogin: the owning repository, a
 * state label, the last resumed value and the pending request. Each resume re-enters confirmLogin
 * with this object.
 */
package app.account.login;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.galrifen.android.account.data.model.request.login.ConfirmLoginRequestModel;

public final class ConfirmLoginContinuation extends ContinuationImpl {

    public final LoginConfirmRepositoryImpl owner;
    public int label;
    public Object result;

    /**
     * Keeps the request model across a suspension, because invokeSuspend passes null in place of
     * the request.
     */
    public ConfirmLoginRequestModel request;

    public ConfirmLoginContinuation(LoginConfirmRepositoryImpl repo, ContinuationImpl completion) {
        super(completion);
        owner = repo;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, then re-enters confirmLogin with a
        // null request and this continuation.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.confirmLogin(null, this);
    }
}
