/*
 * Saves subscribe's suspended state: the topic, the last resume value and the label. On resume, it
 * re-enters PushTopicManager.subscribe with itself as the continuation and null as the topic
 * argument.
 */
package app.push;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the saved state of subscribe between suspensions.
 */
public final class SubscribeTopicContinuation
extends ContinuationImpl {
    public String topic;
    public Object result;
    public int label;
    public final PushTopicManager this$0;

    public SubscribeTopicContinuation(PushTopicManager pushTopicManager, Continuation continuation) {
        super(continuation);
        this.this$0 = pushTopicManager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // ORing with Integer.MIN_VALUE sets only the top bit and leaves the lower label bits
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.subscribe(null, this);
    }
}
