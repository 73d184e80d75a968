/*
 * Creates, once in the static initializer, a shared ComposableLambda that runs
 * LandingComposables2.LOGO under group key -129621558.
 */
package com.galrifen.android.stationmap.presentation.landing;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class FirstTimeComposables {
    /**
     * Marked untracked by the false flag; callers read this field rather than building new
     * lambdas, so one instance serves every use.
     */
    public static final ComposableLambda iconComposable;

    static {
        LandingComposables2 landingComposables2 = LandingComposables2.LOGO;
        iconComposable = ComposableLambdaKt.composableLambdaInstance(-129621558, false, landingComposables2);
        LandingComposables2 landingComposables22 = LandingComposables2.LOGO_SECONDARY;
        ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(1164848855, false, landingComposables22);
    }
}
