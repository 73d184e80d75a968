/*
 * Builds one Compose lambda in the static initializer, wrapping HomeComposables.imageContent under
 * a fixed key with tracking off.
 */
package app.callbacks;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class HomeComposableSingletons {
    public static final ComposableLambda imageLambda;

    static {
        HomeComposables content = HomeComposables.imageContent;
        imageLambda = ComposableLambdaKt.composableLambdaInstance(-78637665, false, content);
    }
}
