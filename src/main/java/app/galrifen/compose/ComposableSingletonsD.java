/*
 * Holds one shared ComposableLambda wrapping SimpleContent.itemSpacer, created once at class load
 * with tracking turned off.
 */
package app.galrifen.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableSingletonsD {

    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(1119993461, false, SimpleContent.itemSpacer);
}
