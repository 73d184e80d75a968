package app.image.loader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.datastore.preferences.protobuf.PushNotifications;

public final class WriteContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public WriteContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before this continuation goes back into PushNotifications.loadPicture; the lower
        // bits keep the state.
        this.label |= Integer.MIN_VALUE;
        return PushNotifications.loadPicture(null, null, this);
    }
}
