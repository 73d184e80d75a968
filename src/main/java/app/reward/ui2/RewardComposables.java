/*
 * Holds two shared composable lambdas, built in declaration order when the class initializes, that
 * wrap the divider and animated entries of RewardTabContent.
 */
package app.reward.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RewardComposables {
  public static final ComposableLambda firstComposable =
          ComposableLambdaKt.composableLambdaInstance(-508533448, false, RewardTabContent.DIVIDER_CONTENT);

  public static final ComposableLambda secondComposable =
          ComposableLambdaKt.composableLambdaInstance(240278231, false, RewardTabContent.ANIMATED_CONTENT);
}
