/*
 * Saves the resume state for AnimatedImageDecoder.decode. decoderRef and drawable let the decoder
 * and a drawable outlive a suspension. invokeSuspend stores the resumed value, marks re-entry in
 * the label and calls decode with a null first argument and this frame.
 */
package app.image;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.graphics.drawable.Drawable;

public final class DecoderContinuation extends ContinuationImpl {
    public AnimatedImageDecoder decoderRef;
    public Drawable drawable;
    public final AnimatedImageDecoder decoder;
    public int label;
    public Object result;

    public DecoderContinuation(AnimatedImageDecoder decoder, ContinuationImpl continuation) {
        super(continuation);
        this.decoder = decoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return decoder.decode(null, this);
    }
}
