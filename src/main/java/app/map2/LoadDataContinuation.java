/*
 * Resumption frame for UiHelpers.loadImageAsync: invokeSuspend keeps the awaited value in result,
 * sets the resume bit in resultFlags and calls loadImageAsync again with nulls and this frame;
 * context travels across the suspension.
 */
package app.map2;

import android.content.Context;
import app.ui.screens2.UiHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadDataContinuation extends ContinuationImpl {
    public Object result;
    public Context context;
    public int resultFlags;

    public LoadDataContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the label so the suspend function resumes instead of starting over.
        this.resultFlags |= 0x80000000;
        return UiHelpers.loadImageAsync(null, null, null, this);
    }
}
