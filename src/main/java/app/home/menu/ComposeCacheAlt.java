/*
 * Creates the primary-button composable once at class load from the shared PrimaryButtonContent
 * instance, with a fixed integer key and tracking off, for reuse.
 */
package app.home.menu;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeCacheAlt {

    public static final ComposableLambda primaryButton;

    static {
        PrimaryButtonContent instance = PrimaryButtonContent.instance;
        primaryButton = ComposableLambdaKt.composableLambdaInstance(-1380965908, false, instance);
    }
}
