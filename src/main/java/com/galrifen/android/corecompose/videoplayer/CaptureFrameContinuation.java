/*
 * Holds the suspended state of VideoPlayerKt.captureFrame: the surface view, the last resume
 * result and the state label.
 */
package com.galrifen.android.corecompose.videoplayer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.view.SurfaceView;

/**
 * Continuation state for {@link VideoPlayerKt#captureFrame}.
 */
public final class CaptureFrameContinuation extends ContinuationImpl {
    public SurfaceView surfaceView;
    public Object result;
    public int label;

    public CaptureFrameContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets captureFrame, entered again with this continuation,
        // tell a resume apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return VideoPlayerKt.captureFrame(null, this);
    }
}
