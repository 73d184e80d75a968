/*
 * Listener that copies one task's outcome onto taskSource: success sets its result, failure sets
 * its exception and cancel cancels it. On completion it queues a runnable on executor, and kind
 * chooses which variant.
 */
package app.task;

import com.google.common.util.concurrent.d_2;

import java.util.concurrent.Executor;

public final class TaskCompletionForwarder
    implements TaskDispatchListener, OnSuccessListener, OnFailureListener, OnCanceledListener
{

    public final Executor executor;
    public final ThrowingContinuation continuation;
    public final OpenStationDetailEvent taskSource;
    /**
     * Chooses the runnable variant in onComplete: 0 gets one variant, and every other value, 1
     * included, gets the other.
     */
    public final int kind;

    public TaskCompletionForwarder(Executor executor1, ThrowingContinuation throwingcontinuation, OpenStationDetailEvent openstationdetailevent, int i)
    {
        kind = i;
        executor = executor1;
        continuation = throwingcontinuation;
        taskSource = openstationdetailevent;
    }

    public final void onCanceled()
    {
        OpenStationDetailEvent openstationdetailevent = taskSource;
        openstationdetailevent.setCanceled();
    }

    /**
     * Nothing runs inline. The runnable is always queued on executor and is given this forwarder
     * and the finished task.
     */
    public final void onComplete(Task task)
    {
        switch(kind)
        {
        case 1:
        default:
            executor.execute(new d_2(11, this, task, false));
            return;

        case 0:
            executor.execute(new d_2(10, this, task, false));
            break;
        }
    }

    public final void onFailure(Exception exception)
    {
        OpenStationDetailEvent openstationdetailevent = taskSource;
        openstationdetailevent.setException(exception);
    }

    public final void onSuccess(Object obj)
    {
        OpenStationDetailEvent openstationdetailevent = taskSource;
        openstationdetailevent.setResult(obj);
    }
}
