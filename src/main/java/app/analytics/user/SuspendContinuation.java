/*
 * Holds the state for resuming UserPropertiesTracker.syncUserProperties. When resumed, it stores
 * the result, sets the sign bit of state and calls syncUserProperties again with false and itself.
 */
package app.analytics.user;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int state;
    public final UserPropertiesTracker owner;
    public Object result;

    public SuspendContinuation(UserPropertiesTracker owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored first, so the re-entered call can read it.
        this.result = result;
        // sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.owner.syncUserProperties(false, this);
    }
}
