/*
 * Builds three ComposableLambda wrappers once, in the static initializer, each around a shared
 * ScreenComposable instance with a fixed key and tracking turned off. The field names do not match
 * what they wrap: emptyLambda wraps progressLambda, and blankLambda wraps spacerLambda.
 */
package app.account.register2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda loadingLambda;
    public static final ComposableLambda emptyLambda;
    public static final ComposableLambda blankLambda;

    static {
        ScreenComposable loading = ScreenComposable.loadingLambda;
        loadingLambda = ComposableLambdaKt.composableLambdaInstance(-1884001159, false, loading);
        ScreenComposable screenComposable = ScreenComposable.progressLambda;
        emptyLambda = ComposableLambdaKt.composableLambdaInstance(-1304046055, false, screenComposable);
        blankLambda = ComposableLambdaKt.composableLambdaInstance(1511777032, false, ScreenComposable.spacerLambda);
    }
}
