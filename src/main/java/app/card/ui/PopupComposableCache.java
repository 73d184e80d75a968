/*
 * Builds composable lambdas once, when the class is initialised, each pairing a fixed key with one
 * PopupComposables variant and with tracking turned off. Callers read the stored fields instead of
 * creating new wrappers on every composition.
 */
package app.card.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PopupComposableCache {
    public static final ComposableLambda HOME_POPUP_FOUR;
    public static final ComposableLambda HOME_POPUP_ONE;
    public static final ComposableLambda HOME_POPUP_THREE;
    public static final ComposableLambda HOME_POPUP_TWO;
    public static final ComposableLambda TIER_DIALOG;

    static {
        // TIER_DIALOG wraps variant 3, and HOME_POPUP_ONE to HOME_POPUP_THREE wrap variants 7, 8
        // and 1. All four of those show the loading indicator. HOME_POPUP_FOUR wraps variant 4,
        // the home popup close icon.
        TIER_DIALOG = ComposableLambdaKt.composableLambdaInstance(-622426950, false, PopupComposables.CONTENT_THREE);
        HOME_POPUP_ONE = ComposableLambdaKt.composableLambdaInstance(638875556, false, PopupComposables.CONTENT_SEVEN);
        HOME_POPUP_TWO = ComposableLambdaKt.composableLambdaInstance(640438356, false, PopupComposables.CONTENT_EIGHT);
        HOME_POPUP_THREE = ComposableLambdaKt.composableLambdaInstance(-1296758210, false, PopupComposables.CONTENT_ONE);
        ComposableLambdaKt.composableLambdaInstance(1747833291, false, PopupComposables.CONTENT_FIVE);
        ComposableLambdaKt.composableLambdaInstance(-1805553833, false, PopupComposables.CONTENT_TWO);
        ComposableLambdaKt.composableLambdaInstance(-1115141065, false, PopupComposables.CONTENT_ZERO);
        ComposableLambdaKt.composableLambdaInstance(1748531755, false, PopupComposables.CONTENT_SIX);
        HOME_POPUP_FOUR = ComposableLambdaKt.composableLambdaInstance(1357934395, false, PopupComposables.CONTENT_FOUR);
    }
}
