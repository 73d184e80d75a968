/*
 * Holds the composable lambda around ClearIconComposable.INSTANCE. It is built once at class
 * initialization, so every reader gets the same instance.
 */
package app.stationmap.filter;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ClearIconHolder {

    public static final ComposableLambda clearIcon;

    static {
        ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(1088059140, false, ClearIconComposable.INSTANCE);
        clearIcon = composableLambda;
    }
}
