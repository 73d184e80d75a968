/*
 * Creates one composable lambda around ComposeSlotLambda.LabelButtonSlot at class load, with a
 * fixed key and tracking off.
 */
package app.ui.components2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SheetLambdaG {
    public static final ComposableLambda lambdaG = ComposableLambdaKt.composableLambdaInstance(-673142114, false, ComposeSlotLambda.LabelButtonSlot);
}
