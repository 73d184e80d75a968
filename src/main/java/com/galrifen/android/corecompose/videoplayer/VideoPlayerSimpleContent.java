package com.galrifen.android.corecompose.videoplayer;

public final class VideoPlayerSimpleContent implements Kg.e_2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        R.l_2 composer = (R.l_2) p1;
        // Always passes R.b_2.B(1), whatever p2 holds.
        VideoPlayerKt.FullScreenLoading(composer, R.b_2.B(1));
        return kotlin.Unit.INSTANCE;
    }
}
