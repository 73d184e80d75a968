package app.analytics.user;

import Bg.c_2;

/**
 * Continuation for syncUserProperties; state and result hold what is needed to resume the call.
 */
public final class SuspendContinuation extends c_2 {
    public int state;
    public final UserPropertiesTracker owner;
    public Object result;

    public SuspendContinuation(UserPropertiesTracker owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        // Re-enters syncUserProperties with this object, so it resumes from the saved state.
        return this.owner.syncUserProperties(false, this);
    }
}
