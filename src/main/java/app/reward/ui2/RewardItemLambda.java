package app.reward.ui2;

import e0.p_2;

import app.redemption3.EarnMoreListItem;

import app.ui.screens2.ComposeParcelUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class RewardItemLambda implements Kg.e_2 {
  public final p_2 modifier;

  public final double ratio;

  public final EarnMoreListItem data;

  public final Kg.c_2 onSelect;

  public final int changedFlags;

  public RewardItemLambda(p_2 modifier, double ratio, EarnMoreListItem data,
                          Kg.c_2 onSelect, int changedFlags) {
    this.modifier = modifier;
    this.ratio = ratio;
    this.data = data;
    this.onSelect = onSelect;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // Bit 0 is forced on and the rest of changedFlags is kept, so 2 becomes 3 before B. object2 is
    // ignored.
    int $changed = R.b_2.B(changedFlags | 1);
    ComposeParcelUtils.ItemDetailRow(modifier, ratio, data, onSelect,
            (Composer) object, $changed);

    return Unit.INSTANCE;
  }
}
