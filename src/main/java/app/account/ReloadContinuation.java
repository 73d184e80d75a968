/*
 * Saves the resume state for UserProfileRepository.getUserProfile. On resumption, invokeSuspend
 * stores the incoming value, sets the label's sign bit and calls getUserProfile again with false
 * as the first argument and this frame.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UserProfileRepository userProfileRepository;

    public ReloadContinuation(UserProfileRepository userProfileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.userProfileRepository = userProfileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.userProfileRepository.getUserProfile(false, this);
    }
}
