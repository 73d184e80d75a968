package app.push;

import kotlin.coroutines.Continuation;

/**
 * Holds the saved state of fetchToken between suspensions.
 */
public final class FetchTokenContinuation
extends Continuation {
    public String token;
    public Object result;
    public int label;
    public final PushTopicManager this$0;

    public FetchTokenContinuation(PushTopicManager pushTopicManager, Continuation continuation) {
        this.this$0 = pushTopicManager;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resume of this frame. The step number stays in the low
        // bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchToken(this);
    }
}
