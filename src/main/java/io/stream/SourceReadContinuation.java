/*
 * Carries the resume state of AddressUiKt.readBody between suspensions: the step label, the
 * source, the buffer and the last result.
 */
package io.stream;

import app.address.AddressUiKt;
import app.network.body.SourceResponseBody;

import okio.Buffer;

public final class SourceReadContinuation extends Bg.ContinuationImpl {
    public int label;
    public SourceResponseBody source;

    public Buffer buffer;

    public Object result;

    public SourceReadContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells readBody that it is being resumed with this object rather
        // than called fresh.
        this.label |= Integer.MIN_VALUE;
        return AddressUiKt.readBody(null, this);
    }
}
