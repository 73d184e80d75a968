/*
 * Wraps the emptyContent and closeIcon slot bodies as composable lambdas when the class loads.
 * Each gets its own fixed key and has tracking set to false.
 */
package app.ui.components2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PrimaryPopupLambdas {

    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(818924173, false, PopupContentLambdas.emptyContent);

    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(909778273, false, PopupContentLambdas.closeIcon);
}
