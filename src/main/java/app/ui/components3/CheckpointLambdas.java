/*
 * Exposes two composable lambdas, each with its own fixed key. They wrap the PRIMARY_LABEL and
 * SECONDARY_LABEL bodies of PrimaryButtonContent and are created once when the class loads.
 */
package app.ui.components3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CheckpointLambdas {
    public static final ComposableLambda CHECKPOINT_ICON_FIRST = ComposableLambdaKt.composableLambdaInstance(-1613860837, false, PrimaryButtonContent.PRIMARY_LABEL);
    public static final ComposableLambda CHECKPOINT_ICON_SECOND = ComposableLambdaKt.composableLambdaInstance(-923128956, false, PrimaryButtonContent.SECONDARY_LABEL);
}
