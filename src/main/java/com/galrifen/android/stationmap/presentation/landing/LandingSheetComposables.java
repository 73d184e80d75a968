package com.galrifen.android.stationmap.presentation.landing;

/**
 * Sheet holders. sheetBack draws the cached left-arrow vector, and sheetError draws the same
 * resource as the bottom-sheet icon.
 */
public abstract class LandingSheetComposables {
    public static final Z.f_2 sheetAnimated;
    public static final Z.f_2 sheetLoading;
    public static final Z.f_2 sheetError;
    public static final Z.f_2 sheetBack;
    public static final Z.f_2 sheetCard;

    static {
        LandingComposables2 landingComposables2 = LandingComposables2.animatedSlot;
        sheetAnimated = new Z.f_2(516590246, landingComposables2, false);
        LandingIconLambdas landingIconLambdas = LandingIconLambdas.LOADING_ICON;
        sheetLoading = new Z.f_2(-1723824586, landingIconLambdas, false);
        LandingIconLambdas landingIconLambdas2 = LandingIconLambdas.ERROR_ICON;
        sheetError = new Z.f_2(980502559, landingIconLambdas2, false);
        LandingIconLambdas landingIconLambdas3 = LandingIconLambdas.BACK_ARROW;
        sheetBack = new Z.f_2(1913410914, landingIconLambdas3, false);
        LandingComposables2 landingComposables22 = LandingComposables2.cardSlot;
        sheetCard = new Z.f_2(793073384, landingComposables22, false);
    }
}
