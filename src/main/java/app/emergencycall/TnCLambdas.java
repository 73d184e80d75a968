/*
 * Builds three Compose lambdas in the static initializer, each with a fixed key, tracking off, and
 * a LoadingItemLambda constant. Each field name matches the constant it wraps, though the fields
 * are assigned in a different order.
 */
package app.emergencycall;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class TnCLambdas {
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;
    public static final ComposableLambda firstLambda;

    static {
        LoadingItemLambda loadingItemLambda = LoadingItemLambda.THIRD;
        secondLambda = ComposableLambdaKt.composableLambdaInstance(-178959570, false, LoadingItemLambda.SECOND);
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(-486505680, false, loadingItemLambda);
        firstLambda = ComposableLambdaKt.composableLambdaInstance(-1390263945, false, LoadingItemLambda.FIRST);
    }
}
