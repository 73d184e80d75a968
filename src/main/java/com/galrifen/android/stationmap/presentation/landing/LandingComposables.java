package com.galrifen.android.stationmap.presentation.landing;

/**
 * Each holder pairs a fixed int key with a shared LandingIconLambdas singleton, so holders built
 * from the same singleton draw identical content.
 */
public abstract class LandingComposables {
    public static final Z.f_2 closeIcon;
    public static final Z.f_2 bottomSheetIcon;
    public static final Z.f_2 firstTimeIcon;

    static {
        LandingIconLambdas landingIconLambdas = LandingIconLambdas.CLOSE_ICON;
        closeIcon = new Z.f_2(-1590986119, landingIconLambdas, false);
        LandingIconLambdas landingIconLambdas2 = LandingIconLambdas.BOTTOM_SHEET_ICON;
        bottomSheetIcon = new Z.f_2(-1258007659, landingIconLambdas2, false);
        LandingIconLambdas landingIconLambdas3 = LandingIconLambdas.FIRST_TIME_ICON;
        firstTimeIcon = new Z.f_2(910203498, landingIconLambdas3, false);
    }
}
