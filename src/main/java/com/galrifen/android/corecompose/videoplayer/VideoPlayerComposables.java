/*
 * Class loading wraps three composable bodies in ComposableLambda instances. VIDEO_STATE_CONTENT
 * comes from VideoStateContent, INSTANCE from the home popup close icon, and a third from
 * FullscreenButtonContent, which no field keeps.
 */
package com.galrifen.android.corecompose.videoplayer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Cached composable lambdas used by VideoPlayerKt.
 */
public abstract class VideoPlayerComposables {

    public static final ComposableLambda VIDEO_STATE_CONTENT;
    public static final ComposableLambda INSTANCE;

    static {
        VideoStateContent videoStateContentVideoStateContent = VideoStateContent.INSTANCE;
        VIDEO_STATE_CONTENT = ComposableLambdaKt.composableLambdaInstance(-80852187, false, videoStateContentVideoStateContent);
        FullscreenButtonContent fullscreenButtonContent = FullscreenButtonContent.INSTANCE;
        ComposableLambdaKt.composableLambdaInstance(-1720235526, false, fullscreenButtonContent);
        HomePopupLambda homePopupLambda = HomePopupLambda.CLOSE_ICON_LAMBDA;
        // INSTANCE holds the close icon lambda, not an instance of this class.
        INSTANCE = ComposableLambdaKt.composableLambdaInstance(-1533054507, false, homePopupLambda);
    }
}
