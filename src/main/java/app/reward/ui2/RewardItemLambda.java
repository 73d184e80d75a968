/*
 * Restart callback that re-invokes ComposeParcelUtils.ItemDetailRow with the captured modifier,
 * ratio, list item and selection callback, plus the composer given.
 */
package app.reward.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.redemption3.EarnMoreListItem;

import app.ui.screens2.ComposeParcelUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class RewardItemLambda implements kotlin.jvm.functions.Function2 {
  public final Modifier modifier;

  public final double ratio;

  public final EarnMoreListItem data;

  /**
   * Passed to the row unchanged; this callback never calls it itself.
   */
  public final kotlin.jvm.functions.Function1 onSelect;

  public final int changedFlags;

  public RewardItemLambda(Modifier modifier, double ratio, EarnMoreListItem data,
                          kotlin.jvm.functions.Function1 onSelect, int changedFlags) {
    this.modifier = modifier;
    this.ratio = ratio;
    this.data = data;
    this.onSelect = onSelect;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // Captured flags 4 become 5 before remapping; only the first argument, cast to Composer, is
    // used.
    int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    ComposeParcelUtils.ItemDetailRow(modifier, ratio, data, onSelect,
            (Composer) object, $changed);

    return Unit.INSTANCE;
  }
}
