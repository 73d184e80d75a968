/*
 * Holds one shared composable lambda, created when the class loads, that wraps
 * ListFetcher.INSTANCE.
 */
package app.redemption.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.lambda.ComposableLambda;

public abstract class DialogLambdas {
    /**
     * The false argument marks the composable lambda instance as untracked.
     */
    public static final ComposableLambda dialogContent = ComposableLambdaKt.composableLambdaInstance(-317448828, false, ListFetcher.INSTANCE);
}
