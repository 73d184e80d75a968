package app.image.loader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.datastore.preferences.protobuf.w0_2;

public final class WriteContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public WriteContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before this continuation goes back into w0_2.w; the lower
        // bits keep the state.
        this.label |= Integer.MIN_VALUE;
        return w0_2.w(null, null, this);
    }
}
