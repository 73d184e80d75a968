/*
 * Wraps the dot slot body, index 2 of PopupContentLambdas, in a composable lambda with a fixed key
 * at class load.
 */
package app.ui.components2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class TertiaryPopupLambdas {

    public static final ComposableLambda tertiaryLambda = ComposableLambdaKt.composableLambdaInstance(-877492501, false, PopupContentLambdas.dot);
}
