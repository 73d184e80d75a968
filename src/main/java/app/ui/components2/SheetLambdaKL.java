/*
 * Wraps PopupContentLambdas indices 6 and 7 as composable lambdas with their own fixed keys at
 * class load. lambdaK takes index 6, and lambdaL takes index 7.
 */
package app.ui.components2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SheetLambdaKL {
    public static final ComposableLambda lambdaK = ComposableLambdaKt.composableLambdaInstance(-1008119233, false, PopupContentLambdas.divider);
    public static final ComposableLambda lambdaL = ComposableLambdaKt.composableLambdaInstance(-794740794, false, PopupContentLambdas.paddedDivider);
}
