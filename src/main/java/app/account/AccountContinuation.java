/*
 * Holds the suspended state of UserTierRepository.invoke. The label records where to resume,
 * result receives the resumed value, and invokeSuspend re-enters invoke with this same frame so it
 * can pick up where it left off.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountContinuation extends ContinuationImpl {
    public UserTierRepository owner;
    public Object result;
    public int label;
    public final UserTierRepository repository;

    public AccountContinuation(UserTierRepository userTierRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = userTierRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption rather than a fresh entry.
        this.label |= Integer.MIN_VALUE;
        return this.repository.invoke(this);
    }
}
