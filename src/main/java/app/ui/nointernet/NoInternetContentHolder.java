/*
 * Holds one shared, untracked ComposableLambda, made when the class loads, that wraps
 * NoInternetLayoutContent.instance under a fixed key.
 */
package app.ui.nointernet;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class NoInternetContentHolder {
    public static final ComposableLambda noInternetContent = ComposableLambdaKt.composableLambdaInstance(393334160, false, NoInternetLayoutContent.instance);
}
