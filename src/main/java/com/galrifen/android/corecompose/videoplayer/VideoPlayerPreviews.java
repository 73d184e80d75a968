package com.galrifen.android.corecompose.videoplayer;

/**
 * Cached composable lambdas backed by the empty {@link HomePopupLambda} content.
 */
public abstract class VideoPlayerPreviews {

    public static final Z.f_2 DEFAULT_PREVIEW;
    public static final Z.f_2 EMPTY_PREVIEW;

    static {
        // Both wrap HomePopupLambda kinds that emit nothing; they differ only in kind and key.
        HomePopupLambda homePopupLambda2 = HomePopupLambda.DEFAULT_LAMBDA;
        DEFAULT_PREVIEW = new Z.f_2(1649678801, homePopupLambda2, false);
        HomePopupLambda homePopupLambda = HomePopupLambda.EMPTY_LAMBDA;
        EMPTY_PREVIEW = new Z.f_2(-194863011, homePopupLambda, false);
    }
}
