/*
 * Abstract handle for an asynchronous result. Callers query completion, cancellation, the result
 * or the exception, and register listeners or continuations, each paired with the Executor that
 * runs it. Every registration method returns an OpenStationDetailEvent, which can itself take
 * further listeners.
 */
package app.task;

import java.util.concurrent.Executor;

public abstract class Task
{

    public Task()
    {
    }

    public abstract OpenStationDetailEvent addOnCanceledListener(Executor executor, OnCanceledListener oncanceledlistener);

    public abstract OpenStationDetailEvent addOnFailureListener(Executor executor, OnFailureListener onfailurelistener);

    public abstract OpenStationDetailEvent addOnSuccessListener(Executor executor, OnSuccessListener onsuccesslistener);

    public abstract OpenStationDetailEvent continueWith(Executor executor, ThrowingContinuation throwingcontinuationg);

    public abstract Exception getException();

    public abstract Object getResult();

    public abstract boolean isCanceled();

    public abstract boolean isComplete();

    public abstract OpenStationDetailEvent onSuccessTask(Executor executor, SuccessContinuation successcontinuation);

    public abstract OpenStationDetailEvent addOnCompleteListener(Executor executor, ThrowingContinuation throwingcontinuationg);
}
