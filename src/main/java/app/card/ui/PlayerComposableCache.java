/*
 * Holds two composable lambdas built once at class load, both with tracking off. PLAYER_ONE wraps
 * PopupComposables.CONTENT_NINE and PLAYER_TWO wraps TierImageContent.INSTANCE.
 */
package app.card.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PlayerComposableCache {
    public static final ComposableLambda PLAYER_ONE;
    public static final ComposableLambda PLAYER_TWO;

    static {
        PLAYER_ONE = ComposableLambdaKt.composableLambdaInstance(940743742, false, PopupComposables.CONTENT_NINE);
        PLAYER_TWO = ComposableLambdaKt.composableLambdaInstance(747118182, false, TierImageContent.INSTANCE);
    }
}
