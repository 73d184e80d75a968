/*
 * Creates one composable lambda around ComposeSlotLambda.EmptyItemSlot at class load, with a fixed
 * key and tracking off.
 */
package app.ui.components2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SheetLambdaH {
    public static final ComposableLambda lambdaH = ComposableLambdaKt.composableLambdaInstance(-1441396454, false, ComposeSlotLambda.EmptyItemSlot);
}
