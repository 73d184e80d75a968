/*
 * Completion listener for a topic task: mode 0 handles a subscribe and any other mode an
 * unsubscribe. It resumes the waiting OilPriceContinuation with TRUE on success and FALSE on
 * failure. On failure it first builds an Exception naming the operation, the topic and the task's
 * error message, and reports it through the owning PushTopicManager's callback, so the error is
 * reported and the caller still gets a result.
 */
package app.push;

import app.coroutines.OilPriceContinuation;
import kotlin.jvm.functions.Function1;
import app.lambdas.HashUtils;
import app.tasks.CompleteListener;
import app.tasks.Task;

public final class TopicTaskListener
implements CompleteListener {
    public final int mode;
    public final PushTopicManager owner;
    public final String topic;
    public final OilPriceContinuation continuation;

    public TopicTaskListener(PushTopicManager pushTopicManager, String string2, OilPriceContinuation oilPriceContinuation, int n) {
        this.mode = n;
        this.owner = pushTopicManager;
        this.topic = string2;
        this.continuation = oilPriceContinuation;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0: {
                boolean bl = task.isSuccessful();
                OilPriceContinuation oilPriceContinuation = this.continuation;
                if (!bl) {
                    Function1 callback = this.owner.callback;
                    String message = task.getException().getMessage();
                    // For example, topic "news" with message "timeout" gives "subscribeToTopic:
                    // news timeout", since appendAll adds the topic, a space and the message in
                    // turn.
                    String string2 = HashUtils.appendAll(new StringBuilder("subscribeToTopic: "), this.topic, " ", message);
                    // The callback runs before resumeWith, so the error is reported before the
                    // waiting coroutine continues.
                    callback.invoke(new Exception(string2));
                    oilPriceContinuation.resumeWith(Boolean.FALSE);
                } else {
                    oilPriceContinuation.resumeWith(Boolean.TRUE);
                }
                return;
            }
            default: {
                boolean bl = task.isSuccessful();
                OilPriceContinuation oilPriceContinuation = this.continuation;
                if (!bl) {
                    Function1 callback = this.owner.callback;
                    String message = task.getException().getMessage();
                    // This has the same shape as mode 0, with the "unsubscribeToTopic: " prefix
                    // instead.
                    String string2 = HashUtils.appendAll(new StringBuilder("unsubscribeToTopic: "), this.topic, " ", message);
                    callback.invoke(new Exception(string2));
                    oilPriceContinuation.resumeWith(Boolean.FALSE);
                } else {
                    oilPriceContinuation.resumeWith(Boolean.TRUE);
                }
                return;
            }
        }
    }
}
