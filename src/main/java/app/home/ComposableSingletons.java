/*
 * Holds one shared composable lambda, created once when the class loads, that wraps
 * ComposableSingletonContent.INSTANCE under a fixed key.
 */
package app.home;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambda;

    static {
        ComposableSingletonContent content = ComposableSingletonContent.INSTANCE;
        lambda = ComposableLambdaKt.composableLambdaInstance(1688224867, false, content);
    }
}
