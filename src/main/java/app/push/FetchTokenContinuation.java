/*
 * Holds fetchToken's suspended state: the token, the last resume value and the label. When
 * resumed, it stores the value, sets the label's top bit and re-enters PushTopicManager.fetchToken
 * with itself.
 */
package app.push;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchTokenContinuation
extends ContinuationImpl {
    public String token;
    public Object result;
    public int label;
    public final PushTopicManager this$0;

    public FetchTokenContinuation(PushTopicManager pushTopicManager, Continuation continuation) {
        super(continuation);
        this.this$0 = pushTopicManager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchToken(this);
    }
}
