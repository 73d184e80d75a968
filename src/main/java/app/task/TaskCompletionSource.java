/*
 * Producer side of a task: owns one OpenStationDetailEvent and completes it with a result or an
 * exception, so anything listening on task sees the outcome. The second constructor also registers
 * a success listener on the given client's task, delivered through TaskExecutors.executor.
 */
package app.task;

import app.parcel.Preconditions;

import app.ui3.LocationClient;

import app.nlp.NlpLocationController;

import Q3.a_2;

public final class TaskCompletionSource
{

    public final OpenStationDetailEvent task = new OpenStationDetailEvent();

    public TaskCompletionSource()
    {
    }

    public TaskCompletionSource(LocationClient taskSource)
    {
        RedemptionOtpViewModel redemptionotpviewmodel = new RedemptionOtpViewModel(this);
        taskSource.getClass();
        NlpLocationController nlplocationcontroller = new NlpLocationController(redemptionotpviewmodel, 29);
        a_2 mainthreadexecutor = TaskExecutors.executor;
        ((OpenStationDetailEvent)taskSource.task).addOnSuccessListener(mainthreadexecutor, nlplocationcontroller);
    }

    public final void setResult(Object obj)
    {
        task.setResult(obj);
    }

    /**
     * Completes at most once. Under the task's lock it returns false if the task is already
     * completed; otherwise it marks the task completed and stores the exception. Listeners are
     * dispatched after the lock is released, so no callback runs while the lock is held.
     */
    public final boolean trySetException(Exception exception)
    {
        OpenStationDetailEvent openstationdetailevent = task;
        openstationdetailevent.getClass();
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized(openstationdetailevent.lock)
        {
            if(openstationdetailevent.completed)
            {
                return false;
            }
            openstationdetailevent.completed = true;
            openstationdetailevent.exception = exception;
        }
        openstationdetailevent.listeners.dispatch(openstationdetailevent);
        return true;
    }

    public final void trySetResult(Object obj)
    {
        task.trySetResult(obj);
    }
}
