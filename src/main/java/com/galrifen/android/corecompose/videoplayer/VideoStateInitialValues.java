package com.galrifen.android.corecompose.videoplayer;

import R.d0_2;

public final class VideoStateInitialValues implements Kg.a_2 {
    public final int kind;

    public VideoStateInitialValues(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new value: LOADING for kind 0, null for kinds 1 and 3, false for kind
        // 2, and the 16:9 ratio for any other kind.
        switch (kind) {
            case 0:
                return R.b_2.u(VideoState.LOADING);
            case 1:
                return R.b_2.u(null);
            case 2:
                return R.b_2.u(Boolean.FALSE);
            case 3:
                return R.b_2.u(null);
            default:
                // 16:9
                return new d0_2(1.7777778f);
        }
    }
}
