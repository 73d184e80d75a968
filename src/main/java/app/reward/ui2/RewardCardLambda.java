/*
 * Restart callback that re-invokes ComposeParcelUtils.RewardCardSection with a modifier of type
 * m_2, a ratio, two RedeemItem values and a content lambda, plus the composer passed in.
 */
package app.reward.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import e0.m_2;

import app.redemption3.RedeemItem;

import app.ui.screens2.ComposeParcelUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class RewardCardLambda implements kotlin.jvm.functions.Function2 {
  public final m_2 modifier;

  public final double ratio;

  /**
   * primary and secondary share a type and are forwarded in this order; swapping them still
   * compiles but changes which item the section receives first.
   */
  public final RedeemItem primary;

  public final RedeemItem secondary;

  public final kotlin.jvm.functions.Function2 content;

  public RewardCardLambda(m_2 modifier, double ratio, RedeemItem primary,
                          RedeemItem secondary, kotlin.jvm.functions.Function2 content, int changedFlags) {
    // Unused: changedFlags.
    this.modifier = modifier;
    this.ratio = ratio;
    this.primary = primary;
    this.secondary = secondary;
    this.content = content;
  }

  @Override
  public final Object invoke(Object object1, Object object2) {
    // A constant 1 sets only the lowest bit; no captured flags take part.
    int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
    ComposeParcelUtils.RewardCardSection(modifier, ratio, primary, secondary, content,
            (Composer) object1, $changed);

    return Unit.INSTANCE;
  }
}
