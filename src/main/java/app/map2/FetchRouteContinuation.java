/*
 * Resumption frame for UiHelpers.loadThumbnails. Its public fields hold values carried across a
 * suspension, such as coordinates, maps, an iterator, a context and a repository. invokeSuspend
 * stores the awaited value, sets the resume bit in resultFlags and calls loadThumbnails again with
 * nulls and this frame.
 */
package app.map2;

import android.content.Context;
import app.compose2.AppUtils;
import app.density.DensityScope;
import app.ui.screens2.UiHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.Map;

public final class FetchRouteContinuation extends ContinuationImpl {
    public float latitude;
    public float longitude;
    public AppUtils cameraSource;
    public Map routes;
    public Iterator pending;
    public Map markers;
    public Object result;
    public Context context;
    public DensityScope repository;
    public int resultFlags;

    public FetchRouteContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the label so the suspend function resumes instead of starting over.
        this.resultFlags |= 0x80000000;
        return UiHelpers.loadThumbnails(null, null, null, null, this);
    }
}
