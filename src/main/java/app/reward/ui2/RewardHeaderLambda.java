/*
 * Restart callback that re-invokes ComposeScreens.tierCardContainer with the captured modifier,
 * fraction, tier data and selection flag, using the composer it receives.
 */
package app.reward.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.tier.ProgressUiSubInfo;

import app.ui.screens2.ComposeScreens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class RewardHeaderLambda implements kotlin.jvm.functions.Function2 {
  public final Modifier modifier;

  public final float fraction;

  public final ProgressUiSubInfo data;

  public final boolean isSelected;

  public final int changedFlags;

  public RewardHeaderLambda(Modifier modifier, float fraction, ProgressUiSubInfo data,
                            boolean isSelected, int changedFlags) {
    this.modifier = modifier;
    this.fraction = fraction;
    this.data = data;
    this.isSelected = isSelected;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // Captured flags gain the lowest bit, so 0 becomes 1 and 5 stays 5 before remapping; the
    // second argument is ignored.
    int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    ComposeScreens.tierCardContainer(modifier, fraction, data, isSelected, (Composer) object, $changed);

    return Unit.INSTANCE;
  }
}
