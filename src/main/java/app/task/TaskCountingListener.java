/*
 * Combines a fixed number of underlying tasks into one. Each success, failure or cancel bumps a
 * counter under lock, and the combined task is completed when the counts reach totalCount. A
 * failure takes precedence over cancellation, which takes precedence over success.
 */
package app.task;

import java.util.concurrent.ExecutionException;

public final class TaskCountingListener
    implements OnSuccessListener, OnFailureListener, OnCanceledListener
{

    public final int totalCount;
    public final OpenStationDetailEvent task;
    public final Object lock = new Object();
    public int successCount;
    public int failureCount;
    public int cancelCount;
    public Exception exception;
    public boolean cancelled;

    public TaskCountingListener(int i, OpenStationDetailEvent openstationdetailevent)
    {
        totalCount = i;
        task = openstationdetailevent;
    }

    /**
     * The caller must hold lock. Example with totalCount 3: two successes and one failure give an
     * ExecutionException reading "1 out of 3 underlying tasks failed", carrying the last exception
     * recorded.
     */
    public final void checkCompletion()
    {
        // Equality means the combined task is completed once, on the call that brings the sum to
        // totalCount. A totalCount of 0 never completes here, because each callback adds one
        // before checking.
        if(successCount + failureCount + cancelCount == totalCount)
        {
            if(exception != null)
            {
                OpenStationDetailEvent openstationdetailevent = task;
                ExecutionException executionexception = new ExecutionException(failureCount + " out of " + totalCount + " underlying tasks failed", exception);
                openstationdetailevent.setException(executionexception);
                return;
            }
            if(cancelled)
            {
                task.setCanceled();
                return;
            } else
            {
                // When every task succeeded, the combined result is null, not a collection of
                // results.
                task.setResult(null);
                return;
            }
        } else
        {
            return;
        }
    }

    public final void onCanceled()
    {
        synchronized(lock)
        {
            cancelCount = cancelCount + 1;
            cancelled = true;
            checkCompletion();
        }
    }

    public final void onFailure(Exception exception1)
    {
        synchronized(lock)
        {
            failureCount = failureCount + 1;
            exception = exception1;
            checkCompletion();
        }
    }

    public final void onSuccess(Object obj)
    {
        synchronized(lock)
        {
            successCount = successCount + 1;
            checkCompletion();
        }
    }
}
