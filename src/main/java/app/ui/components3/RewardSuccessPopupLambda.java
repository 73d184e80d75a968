/*
 * Wraps ChallengeDialogContent kind 2, which draws the reward success popup image, as a keyed
 * composable lambda.
 */
package app.ui.components3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RewardSuccessPopupLambda {
    public static final ComposableLambda REWARD_SUCCESS_POPUP = ComposableLambdaKt.composableLambdaInstance(450293435, false, ChallengeDialogContent.IMAGE_QUOTA);
}
