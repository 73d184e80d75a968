/*
 * Restart callback that draws VideoPlayerKt.FullScreenLoading again with the composer from p1. It
 * captures no state, so one instance can serve every call.
 */
package com.galrifen.android.corecompose.videoplayer;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class VideoPlayerSimpleContent implements kotlin.jvm.functions.Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Always passes RecomposeScopeImplKt.updateChangedFlags(1), whatever p2 holds.
        VideoPlayerKt.FullScreenLoading(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
