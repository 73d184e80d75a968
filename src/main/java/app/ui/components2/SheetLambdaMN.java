/*
 * lambdaM wraps secondEmptyContent, index 8, which draws nothing; lambdaN wraps
 * ComposeSlotLambda.SnackBarSlot. Both get fixed keys at class load.
 */
package app.ui.components2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SheetLambdaMN {
    public static final ComposableLambda lambdaM = ComposableLambdaKt.composableLambdaInstance(-595367665, false, PopupContentLambdas.secondEmptyContent);
    public static final ComposableLambda lambdaN = ComposableLambdaKt.composableLambdaInstance(-697016843, false, ComposeSlotLambda.SnackBarSlot);
}
