/*
 * Continuation for UpdateTokenWorker.doWork: on resuming it stores the result, sets the sign bit
 * of state and calls doWork again with itself.
 */
package app.worker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.galrifen.android.presentation.worker.UpdateTokenWorker;

public final class UpdateTokenContinuation extends ContinuationImpl {
	public Object result;
	public int state;
	public final UpdateTokenWorker worker;

	public UpdateTokenContinuation(UpdateTokenWorker worker, ContinuationImpl completion) {
		super(completion);
		this.worker = worker;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// The OR keeps the lower bits of state unchanged.
		this.state |= Integer.MIN_VALUE;
		return this.worker.doWork(this);
	}
}
