/*
 * Creates the shared ComposableLambda for the close icon once, at class load, wrapping the single
 * CloseIconContent instance with a fixed key and tracking off.
 */
package app.mytree2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CloseIconComposables {

    public static final ComposableLambda CLOSE_ICON_LAMBDA;

    static {
        app.mytree2.CloseIconContent closeIconL = app.mytree2.CloseIconContent.INSTANCE;
        CLOSE_ICON_LAMBDA = ComposableLambdaKt.composableLambdaInstance(-50903758, false, closeIconL);
    }
}
