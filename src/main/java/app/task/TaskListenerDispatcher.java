/*
 * Wraps one listener together with the Executor it should run on. The constructor used fixes kind,
 * which decides how onComplete filters a finished task and which runnable it queues. Kinds 0 to 3
 * hold cancel, complete, failure and success listeners. Kind 4 keeps a SuccessContinuation in lock
 * and a target task in listener, and the onSuccess, onFailure and onCanceled callbacks copy a
 * result, an exception or cancellation onto that target.
 */
package app.task;

import app.deferred.DispatchRunnable;

import com.google.common.util.concurrent.d_2;

import java.util.concurrent.Executor;

public final class TaskListenerDispatcher
    implements TaskDispatchListener, OnSuccessListener, OnFailureListener, OnCanceledListener
{

    public final Executor executor;
    /**
     * Kinds 0 to 3 cast this to their listener type. The onSuccess, onFailure and onCanceled
     * callbacks cast it to OpenStationDetailEvent, so they assume a dispatcher built with the kind
     * 4 constructor.
     */
    public final Object listener;
    // Holds the SuccessContinuation for kind 4, otherwise a lock object.
    public final Object lock;
    public final int kind;

    public TaskListenerDispatcher(Executor executor1, SuccessContinuation successcontinuation, OpenStationDetailEvent openstationdetailevent)
    {
        kind = 4;
        executor = executor1;
        lock = successcontinuation;
        listener = openstationdetailevent;
    }

    public TaskListenerDispatcher(Executor executor1, OnCanceledListener oncanceledlistener)
    {
        lock = new Object();
        kind = 0;
        executor = executor1;
        listener = oncanceledlistener;
    }

    public TaskListenerDispatcher(Executor executor1, OnCompleteCallback oncompletecallback)
    {
        lock = new Object();
        kind = 1;
        executor = executor1;
        listener = oncompletecallback;
    }

    public TaskListenerDispatcher(Executor executor1, OnFailureListener onfailurelistener)
    {
        lock = new Object();
        kind = 2;
        executor = executor1;
        listener = onfailurelistener;
    }

    public TaskListenerDispatcher(Executor executor1, OnSuccessListener onsuccesslistener)
    {
        lock = new Object();
        kind = 3;
        executor = executor1;
        listener = onsuccesslistener;
    }

    public final void onCanceled()
    {
        OpenStationDetailEvent openstationdetailevent = (OpenStationDetailEvent)listener;
        openstationdetailevent.setCanceled();
    }

    public final void onComplete(Task task)
    {
        switch(kind)
        {
        case 0:
            // Kind 0 queues its runnable only when the task's succeeded field is set and a
            // listener is present.
            if(((OpenStationDetailEvent)task).succeeded)
            {
                // The null check happens under lock, but the runnable is queued after the lock is
                // released.
                synchronized(lock)
                {
                    if((OnCanceledListener)listener == null)
                    {
                        return;
                    }
                }
                executor.execute(new DispatchRunnable(this, 9));
            }
            return;

        case 1:
            synchronized(lock)
            {
            }
            executor.execute(new d_2(12, this, task, false));
            return;

        case 2:
            // Kind 2 needs both isSuccessful and succeeded to be false, so a task with either one
            // set is skipped.
            if(!task.isSuccessful() && !((OpenStationDetailEvent)task).succeeded)
            {
                synchronized(lock)
                {
                    if((OnFailureListener)listener == null)
                    {
                        return;
                    }
                }
                executor.execute(new d_2(13, this, task, false));
            }
            return;

        case 3:
            // Kind 3 queues only for a successful task that holds a non-null listener.
            if(task.isSuccessful())
            {
                synchronized(lock)
                {
                    if((OnSuccessListener)listener == null)
                    {
                        return;
                    }
                }
                executor.execute(new d_2(14, this, task, false));
            }
            return;

        // Kind 4, and any value outside 0 to 3, queues unconditionally, with no listener check.
        default:
            executor.execute(new d_2(15, this, task, false));
            return;
        }
    }

    public final void onFailure(Exception exception)
    {
        OpenStationDetailEvent openstationdetailevent = (OpenStationDetailEvent)listener;
        openstationdetailevent.setException(exception);
    }

    public final void onSuccess(Object obj)
    {
        OpenStationDetailEvent openstationdetailevent = (OpenStationDetailEvent)listener;
        openstationdetailevent.setResult(obj);
    }
}
