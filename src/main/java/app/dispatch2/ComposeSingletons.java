/*
 * Keeps one shared composable lambda, built once in the static initializer from
 * ListFetcher.INSTANCE with a fixed key and with tracking turned off.
 */
package app.dispatch2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeSingletons {

    public static final ComposableLambda composable;

    static {
        ListFetcher instance = ListFetcher.INSTANCE;
        composable = ComposableLambdaKt.composableLambdaInstance(-393020142, false, instance);
    }
}
