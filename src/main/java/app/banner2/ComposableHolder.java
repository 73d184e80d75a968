/*
 * Holds one composable lambda, built once at class load from ImageScopeContent.INSTANCE under key
 * 1938077476, untracked.
 */
package app.banner2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableHolder {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(1938077476, false, ImageScopeContent.INSTANCE);
}
