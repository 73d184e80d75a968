/*
 * Builds five shared sheet lambdas once at class load, each wrapping a fixed constant under its
 * own group key.
 */
package com.galrifen.android.stationmap.presentation.landing;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LandingSheetComposables {
    /**
     * Wraps LandingComposables2.LOADING.
     */
    public static final ComposableLambda sheetAnimated;
    /**
     * Wraps LOADING_ICON, which draws the same resource as CLOSE_ICON.
     */
    public static final ComposableLambda sheetLoading;
    /**
     * Wraps ERROR_ICON, which falls to the default branch and is drawn like BOTTOM_SHEET_ICON.
     */
    public static final ComposableLambda sheetError;
    /**
     * Wraps BACK_ARROW, whose vector is built on first draw and cached in a static field.
     */
    public static final ComposableLambda sheetBack;
    /**
     * Wraps LandingComposables2.CARD_ICON.
     */
    public static final ComposableLambda sheetCard;

    static {
        LandingComposables2 landingComposables2 = LandingComposables2.LOADING;
        sheetAnimated = ComposableLambdaKt.composableLambdaInstance(516590246, false, landingComposables2);
        LandingIconLambdas landingIconLambdas = LandingIconLambdas.LOADING_ICON;
        sheetLoading = ComposableLambdaKt.composableLambdaInstance(-1723824586, false, landingIconLambdas);
        LandingIconLambdas landingIconLambdas2 = LandingIconLambdas.ERROR_ICON;
        sheetError = ComposableLambdaKt.composableLambdaInstance(980502559, false, landingIconLambdas2);
        LandingIconLambdas landingIconLambdas3 = LandingIconLambdas.BACK_ARROW;
        sheetBack = ComposableLambdaKt.composableLambdaInstance(1913410914, false, landingIconLambdas3);
        LandingComposables2 landingComposables22 = LandingComposables2.CARD_ICON;
        sheetCard = ComposableLambdaKt.composableLambdaInstance(793073384, false, landingComposables22);
    }
}
