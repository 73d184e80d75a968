package com.galrifen.android.stationmap.presentation.landing;

/**
 * Each stored holder wraps a shared singleton under its own fixed int key.
 */
public abstract class LandingButtonComposables {
    public static final Z.f_2 itemLambda;
    public static final Z.f_2 buttonLambda;
    public static final Z.f_2 firstTimeTextLambda;

    static {
        LandingComposables2 landingComposables2 = LandingComposables2.itemSlot;
        itemLambda = new Z.f_2(-1991223736, landingComposables2, false);
        LandingComposables2 landingComposables22 = LandingComposables2.buttonSlot;
        buttonLambda = new Z.f_2(-1289262755, landingComposables22, false);
        // firstTimeTextLambda draws the case-3 icon, sized with 32.
        LandingIconLambdas landingIconLambdas = LandingIconLambdas.FIRST_TIME_TEXT;
        firstTimeTextLambda = new Z.f_2(-698640284, landingIconLambdas, false);
        LandingIconLambdas landingIconLambdas2 = LandingIconLambdas.EMPTY_ACTION;
        Z.f_2 composableLambda = new Z.f_2(2120743751, landingIconLambdas2, false);
        LandingComposables2 landingComposables23 = LandingComposables2.listSlot;
        Z.f_2 composableLambda2 = new Z.f_2(954621856, landingComposables23, false);
        LandingIconLambdas landingIconLambdas3 = LandingIconLambdas.EMPTY_CONTENT;
        Z.f_2 composableLambda3 = new Z.f_2(1799415950, landingIconLambdas3, false);
    }
}
