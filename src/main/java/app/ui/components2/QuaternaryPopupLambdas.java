/*
 * Wraps the loginImage slot body in a composable lambda with a fixed key, created once when the
 * class loads.
 */
package app.ui.components2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class QuaternaryPopupLambdas {

    public static final ComposableLambda quaternaryLambda = ComposableLambdaKt.composableLambdaInstance(974113096, false, PopupContentLambdas.loginImage);
}
