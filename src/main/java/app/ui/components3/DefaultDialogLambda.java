/*
 * Wraps ChallengeDialogContent kind 4 as a composable lambda. That kind takes the default branch
 * and shows the empty interest state.
 */
package app.ui.components3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DefaultDialogLambda {
    public static final ComposableLambda DEFAULT_DIALOG = ComposableLambdaKt.composableLambdaInstance(1491079518, false, ChallengeDialogContent.IMAGE_EXTRA);
}
