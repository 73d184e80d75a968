/*
 * Continuation frame for HomeRepositoryImpl.getGreenChallenge, holding the repository, the last
 * resumed value and a label.
 */
package app.home.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceStepJContinuation extends ContinuationImpl {
    public final HomeRepositoryImpl repository;
    public Object value;
    public int label;

    public ServiceStepJContinuation(HomeRepositoryImpl homeRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = homeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        // Resuming stores the value, sets the sign bit of label, and calls getGreenChallenge again
        // with this frame.
        return this.repository.getGreenChallenge(this);
    }
}
