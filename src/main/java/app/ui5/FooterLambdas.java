/*
 * Wraps ContentLambda.outlinedButtonSlot once, at class load, in a shared non-tracking
 * ComposableLambda with a fixed group key.
 */
package app.ui5;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class FooterLambdas {

    public static final ComposableLambda lambda;

    static {
        ContentLambda lambda2 = ContentLambda.outlinedButtonSlot;
        lambda = ComposableLambdaKt.composableLambdaInstance(1282263334, false, lambda2);
    }

}
