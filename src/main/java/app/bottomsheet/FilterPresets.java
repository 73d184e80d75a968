/*
 * Holds three shared composable lambda instances. Each is built once at class load from a fixed
 * integer key, with the tracking flag false and a LandingIconComposable value as its content.
 */
package app.bottomsheet;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class FilterPresets {

    public static final ComposableLambda presetFirst = ComposableLambdaKt.composableLambdaInstance(1665377079, false, LandingIconComposable.FULL_SCREEN_ERROR_ICON);

    public static final ComposableLambda presetSecond = ComposableLambdaKt.composableLambdaInstance(-1333618204, false, LandingIconComposable.SHOW_DETAIL_ICON);

    public static final ComposableLambda presetThird = ComposableLambdaKt.composableLambdaInstance(-2105850790, false, LandingIconComposable.EMPTY);
}
