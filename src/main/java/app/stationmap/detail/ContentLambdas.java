/*
 * Wraps EmptyContentLambda.INSTANCE once, at class load, in a shared non-tracking ComposableLambda
 * under a fixed group key.
 */
package app.stationmap.detail;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ContentLambdas {

    public static final ComposableLambda contentLambda;

    static {
        EmptyContentLambda lambda = EmptyContentLambda.INSTANCE;
        contentLambda = ComposableLambdaKt.composableLambdaInstance(-1994842770, false, lambda);
    }

}
