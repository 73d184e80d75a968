/*
 * Wraps ComposeSlotLambda.SpacerItemSlot and SpacerItemSlotAlt as composable lambdas with distinct
 * fixed keys, built once at class load.
 */
package app.ui.components2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SheetLambdaOP {

    public static final ComposableLambda lambdaO = ComposableLambdaKt.composableLambdaInstance(-428610844, false, ComposeSlotLambda.SpacerItemSlot);

    public static final ComposableLambda lambdaP = ComposableLambdaKt.composableLambdaInstance(-531450085, false, ComposeSlotLambda.SpacerItemSlotAlt);
}
