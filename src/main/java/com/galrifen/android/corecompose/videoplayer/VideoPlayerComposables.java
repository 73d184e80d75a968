package com.galrifen.android.corecompose.videoplayer;

/**
 * Cached composable lambdas used by VideoPlayerKt.
 */
public abstract class VideoPlayerComposables {

    public static final Z.f_2 VIDEO_STATE_CONTENT;
    public static final Z.f_2 INSTANCE;

    static {
        VideoStateContent videoStateContentVideoStateContent = VideoStateContent.INSTANCE;
        VIDEO_STATE_CONTENT = new Z.f_2(-80852187, videoStateContentVideoStateContent, false);
        FullscreenButtonContent fullscreenButtonContent = FullscreenButtonContent.INSTANCE;
        new Z.f_2(-1720235526, fullscreenButtonContent, false);
        HomePopupLambda homePopupLambda = HomePopupLambda.CLOSE_ICON_LAMBDA;
        // INSTANCE wraps the close-icon kind of HomePopupLambda, not an instance of this class.
        INSTANCE = new Z.f_2(-1533054507, homePopupLambda, false);
    }
}
