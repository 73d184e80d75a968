/*
 * Shares three icon lambdas, built once at class load, each wrapping a LandingIconLambdas
 * constant.
 */
package com.galrifen.android.stationmap.presentation.landing;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LandingComposables {
    /**
     * Backed by case 1, which draws the same resource as LOADING_ICON.
     */
    public static final ComposableLambda closeIcon;
    /**
     * Backed by case 0, which draws the same image as ERROR_ICON.
     */
    public static final ComposableLambda bottomSheetIcon;
    /**
     * Backed by case 2: a 16-dp icon with a content description for the first-time button.
     */
    public static final ComposableLambda firstTimeIcon;

    static {
        LandingIconLambdas landingIconLambdas = LandingIconLambdas.CLOSE_ICON;
        closeIcon = ComposableLambdaKt.composableLambdaInstance(-1590986119, false, landingIconLambdas);
        LandingIconLambdas landingIconLambdas2 = LandingIconLambdas.BOTTOM_SHEET_ICON;
        bottomSheetIcon = ComposableLambdaKt.composableLambdaInstance(-1258007659, false, landingIconLambdas2);
        LandingIconLambdas landingIconLambdas3 = LandingIconLambdas.FIRST_TIME_ICON;
        firstTimeIcon = ComposableLambdaKt.composableLambdaInstance(910203498, false, landingIconLambdas3);
    }
}
