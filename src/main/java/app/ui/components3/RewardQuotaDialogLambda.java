/*
 * Wraps ChallengeDialogContent kind 3, which draws the reward quota exceeded image, as a keyed
 * composable lambda.
 */
package app.ui.components3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RewardQuotaDialogLambda {
    public static final ComposableLambda REWARD_QUOTA_DIALOG = ComposableLambdaKt.composableLambdaInstance(-9840284, false, ChallengeDialogContent.IMAGE_DEFAULT);
}
