/*
 * At class initialization, wraps four slot bodies as composable lambdas with distinct fixed keys.
 * lambdaI holds the slotContent wrapper and lambdaJ holds the spacedSlotContent wrapper. Both
 * final fields are set only in this block, with lambdaI set first.
 */
package app.ui.components2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SheetLambdaIJ {
    public static final ComposableLambda lambdaI;
    public static final ComposableLambda lambdaJ;

    static {
        lambdaI = ComposableLambdaKt.composableLambdaInstance(1316255969, false, PopupContentLambdas.slotContent);
        lambdaJ = ComposableLambdaKt.composableLambdaInstance(-737447114, false, PopupContentLambdas.spacedSlotContent);
        ComposableLambdaKt.composableLambdaInstance(-893220677, false, ComposeSlotLambda.UnclickableButtonSlot);
        ComposableLambdaKt.composableLambdaInstance(1319462583, false, ComposeSlotLambda.UnclickableButtonFallbackSlot);
    }
}
