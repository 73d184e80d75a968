/*
 * Holds the suspended state of LoginConfirmRepositoryImpl.confirmRecovery: the owning repository,
 * a state label, the last resumed value and the pending request. Each resume re-enters
 * confirmRecovery with this object.
 */
package app.account.login;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.galrifen.android.account.data.model.request.login.RecoveryConfirmRequestModel;

public final class RecoveryConfirmContinuation extends ContinuationImpl {

    public final LoginConfirmRepositoryImpl owner;
    public int label;
    public Object result;

    /**
     * Keeps the request model across a suspension, because invokeSuspend passes null in place of
     * the request.
     */
    public RecoveryConfirmRequestModel request;

    public RecoveryConfirmContinuation(LoginConfirmRepositoryImpl repo, ContinuationImpl completion) {
        super(completion);
        owner = repo;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, then re-enters confirmRecovery with
        // a null request.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.confirmRecovery(null, this);
    }
}
