/*
 * Callback that starts a coroutine in the captured scope. Kind 0 launches a CaptureFrameJob, and
 * any other kind launches a CapturePosterJob. Both are built from the same block and state with a
 * null third argument. The launch uses an empty context and the default start, so the job takes
 * the scope's context and is scheduled at once. invoke returns without waiting for the job.
 */
package com.galrifen.android.corecompose.videoplayer;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

public final class LaunchVideoCoroutine implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final kotlin.jvm.functions.Function1 block;
    public final MutableState state;

    public LaunchVideoCoroutine(CoroutineScope scope, kotlin.jvm.functions.Function1 block, MutableState state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.block = block;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // block and state are handed to the job and are not read here.
                    CaptureFrameJob captureFrameJob = new CaptureFrameJob(this.block, this.state, null);
                    kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, captureFrameJob);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    CapturePosterJob capturePosterJob = new CapturePosterJob(this.block, this.state, null);
                    kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, capturePosterJob);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
