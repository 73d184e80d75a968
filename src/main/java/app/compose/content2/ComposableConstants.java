/*
 * Builds two shared composable lambdas once, when the class is first initialized, wrapping
 * ContentLambda.Spacer and ContentLambda.Header with distinct keys and false as the second
 * argument.
 */
package app.compose.content2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableConstants {
    public static final ComposableLambda alternateLambda;
    public static final ComposableLambda defaultLambda;
    
    static {
        defaultLambda = ComposableLambdaKt.composableLambdaInstance(-2903187, false, ContentLambda.Spacer);
        alternateLambda = ComposableLambdaKt.composableLambdaInstance(-1881134772, false, ContentLambda.Header);
    }
}
