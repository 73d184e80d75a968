/*
 * Creates shared ComposableLambda instances once in the static initializer, each wrapping a fixed
 * LandingComposables2 or LandingIconLambdas constant under its own group key.
 */
package com.galrifen.android.stationmap.presentation.landing;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LandingButtonComposables {
    public static final ComposableLambda itemLambda;
    /**
     * Runs LandingComposables2.BUTTON_CONTENT.
     */
    public static final ComposableLambda buttonLambda;
    /**
     * Runs LandingIconLambdas case 3, which draws a 32-dp image unless the caller asks to skip.
     */
    public static final ComposableLambda firstTimeTextLambda;

    static {
        // The block runs once when the class first loads and sets the fields in order, so every
        // reader sees the same instances.
        LandingComposables2 landingComposables2 = LandingComposables2.BOTTOM_SPACER;
        itemLambda = ComposableLambdaKt.composableLambdaInstance(-1991223736, false, landingComposables2);
        LandingComposables2 landingComposables22 = LandingComposables2.BUTTON_CONTENT;
        buttonLambda = ComposableLambdaKt.composableLambdaInstance(-1289262755, false, landingComposables22);
        LandingIconLambdas landingIconLambdas = LandingIconLambdas.FIRST_TIME_TEXT;
        firstTimeTextLambda = ComposableLambdaKt.composableLambdaInstance(-698640284, false, landingIconLambdas);
        LandingIconLambdas landingIconLambdas2 = LandingIconLambdas.EMPTY_ACTION;
        ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(2120743751, false, landingIconLambdas2);
        LandingComposables2 landingComposables23 = LandingComposables2.EMPTY;
        ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(954621856, false, landingComposables23);
        LandingIconLambdas landingIconLambdas3 = LandingIconLambdas.EMPTY_CONTENT;
        ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(1799415950, false, landingIconLambdas3);
    }
}
