/*
 * Holds one shared composable lambda, created once at class load under a fixed key, that wraps
 * PrimaryButtonContent.INSTANCE.
 */
package app.location;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LocationHeaderStyles {

    public static final ComposableLambda topStart;

    static {
        topStart = ComposableLambdaKt.composableLambdaInstance(-327135296, false, PrimaryButtonContent.INSTANCE);
    }
}
