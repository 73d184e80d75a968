/*
 * Holds one shared composable lambda, built once at class load, that wraps the dim-window body of
 * PermissionDialogContent.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DimmedWindowHolder {
    public static final ComposableLambda dimmedWindowContent = ComposableLambdaKt.composableLambdaInstance(2104120220, false, PermissionDialogContent.dimWindowLambda);
}
