/*
 * Suspended state for BitmapDecoder.fetch: decoder and loader keep values across a suspension, and
 * result holds the resumed value. Each resume re-enters fetch with this object.
 */
package app.image.decode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecoderContinuation extends ContinuationImpl {

    public BitmapDecoder decoder;
    public gh.i loader;
    public Object result;
    public int label;
    public final BitmapDecoder owner;

    public DecoderContinuation(BitmapDecoder decoder, ContinuationImpl completion) {
        super(completion);
        owner = decoder;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits before re-entering fetch.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
