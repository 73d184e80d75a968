package app.worker;

import Bg.c_2;

import com.galrifen.android.presentation.worker.UpdateTokenWorker;

public final class UpdateTokenContinuation extends c_2 {
	public Object result;
	public int state;
	public final UpdateTokenWorker worker;

	public UpdateTokenContinuation(UpdateTokenWorker worker, c_2 completion) {
		super(completion);
		this.worker = worker;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		// The result and the flagged state are stored before doWork is called, so doWork can read
		// them from this object.
		this.result = $result;
		this.state |= Integer.MIN_VALUE;
		return this.worker.doWork(this);
	}
}
