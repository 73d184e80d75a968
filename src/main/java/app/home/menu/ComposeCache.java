/*
 * Holds one bottom-bar composable, created once at class load from
 * ComposableLambdaFactory.BOTTOM_BAR under a fixed integer key, with tracking off, and shared by
 * every reader.
 */
package app.home.menu;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeCache {

    public static final ComposableLambda bottomBar;

    static {
        ComposableLambdaFactory bottomBarContent = ComposableLambdaFactory.BOTTOM_BAR;
        bottomBar = ComposableLambdaKt.composableLambdaInstance(-1442980448, false, bottomBarContent);
    }
}
