/*
 * Wraps ChallengeDialogContent kind 1, which draws the challenge redeem error image, as a
 * composable lambda with a fixed key.
 */
package app.ui.components3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ChallengeErrorDialogLambda {
    public static final ComposableLambda CHALLENGE_ERROR_DIALOG = ComposableLambdaKt.composableLambdaInstance(-1406921116, false, ChallengeDialogContent.IMAGE_SUCCESS);
}
