/*
 * Class loading wraps HomePopupLambda's kind 2 and kind 1 instances. Both bodies emit nothing, so
 * DEFAULT_PREVIEW and EMPTY_PREVIEW render the same empty content under different keys.
 */
package com.galrifen.android.corecompose.videoplayer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Cached composable lambdas backed by the empty {@link HomePopupLambda} content.
 */
public abstract class VideoPlayerPreviews {

    public static final ComposableLambda DEFAULT_PREVIEW;
    public static final ComposableLambda EMPTY_PREVIEW;

    static {
        HomePopupLambda homePopupLambda2 = HomePopupLambda.DEFAULT_LAMBDA;
        DEFAULT_PREVIEW = ComposableLambdaKt.composableLambdaInstance(1649678801, false, homePopupLambda2);
        HomePopupLambda homePopupLambda = HomePopupLambda.EMPTY_LAMBDA;
        EMPTY_PREVIEW = ComposableLambdaKt.composableLambdaInstance(-194863011, false, homePopupLambda);
    }
}
