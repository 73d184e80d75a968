package com.galrifen.android.corecompose.videoplayer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class VideoPlayerSimpleContent implements kotlin.jvm.functions.Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        R.l_2 composer = (R.l_2) p1;
        // Always passes RecomposeScopeImplKt.updateChangedFlags(1), whatever p2 holds.
        VideoPlayerKt.FullScreenLoading(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
