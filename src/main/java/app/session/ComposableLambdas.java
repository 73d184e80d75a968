/*
 * Two composable lambdas created at class load with tracking off. LAMBDA_ONE wraps
 * ComposeSkipLambda.SECOND and LAMBDA_TWO wraps FIRST; both emit nothing.
 */
package app.session;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda LAMBDA_ONE;
    public static final ComposableLambda LAMBDA_TWO;

    static {
        LAMBDA_ONE = ComposableLambdaKt.composableLambdaInstance(178119778, false, ComposeSkipLambda.SECOND);
        LAMBDA_TWO = ComposableLambdaKt.composableLambdaInstance(-1112859384, false, ComposeSkipLambda.FIRST);
    }
}
