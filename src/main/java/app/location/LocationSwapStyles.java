/*
 * Holds one composable lambda, built once at class load, that renders
 * LocationIconContent.TRAILING_ICON, whose type 2 draws an image with no description.
 */
package app.location;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LocationSwapStyles {

    public static final ComposableLambda normalContent;

    static {
        normalContent = ComposableLambdaKt.composableLambdaInstance(261364263, false, LocationIconContent.TRAILING_ICON);
    }
}
