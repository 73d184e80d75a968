package com.galrifen.android.corecompose.videoplayer;

import androidx.compose.runtime.MutableState;

public final class LaunchVideoCoroutine implements Kg.a_2 {
    public final int kind;
    public final Xg.A_2 scope;
    public final Kg.c_2 block;
    public final MutableState state;

    public LaunchVideoCoroutine(Xg.A_2 scope, Kg.c_2 block, MutableState state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.block = block;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds a CaptureFrameJob, any other kind a CapturePosterJob; each call creates a
        // new job from block and state and passes it to Xg.C_2.z with scope.
        switch (kind) {
            case 0:
                {
                    CaptureFrameJob captureFrameJob = new CaptureFrameJob(this.block, this.state, null);
                    Xg.C_2.z(this.scope, null, null, captureFrameJob, 3);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    CapturePosterJob capturePosterJob = new CapturePosterJob(this.block, this.state, null);
                    Xg.C_2.z(this.scope, null, null, capturePosterJob, 3);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
