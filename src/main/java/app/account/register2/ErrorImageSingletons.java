/*
 * Wraps ScreenComposable variant 3, which draws an image, once in a static initializer as a
 * non-tracked ComposableLambda with a fixed key.
 */
package app.account.register2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ErrorImageSingletons {
    public static final ComposableLambda errorImageLambda;

    static {
        ScreenComposable errorImage = ScreenComposable.errorImageLambda;
        errorImageLambda = ComposableLambdaKt.composableLambdaInstance(-1293974782, false, errorImage);
    }
}
