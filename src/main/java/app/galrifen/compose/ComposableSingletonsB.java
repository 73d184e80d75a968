/*
 * Holds one shared ComposableLambda wrapping SimpleContent.buttonContent, created once at class
 * load with tracking turned off.
 */
package app.galrifen.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableSingletonsB {

    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(-1128724966, false, SimpleContent.buttonContent);
}
