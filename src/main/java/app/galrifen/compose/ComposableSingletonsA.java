/*
 * Holds one shared ComposableLambda wrapping ComposableSlotLambda.iconSlot, created once at class
 * load with tracking turned off.
 */
package app.galrifen.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableSingletonsA {

    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(224938109, false, ComposableSlotLambda.iconSlot);
}
