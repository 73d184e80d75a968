/*
 * Restart callback that re-invokes ComposeScreens.tierDetailCard with the captured modifier, data
 * and selection flag, plus the composer it receives.
 */
package app.reward.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.tier.ProgressUiSubInfo;

import app.ui.screens2.ComposeScreens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class PointsSectionLambda implements kotlin.jvm.functions.Function2 {
  public final Modifier modifier;

  public final ProgressUiSubInfo data;

  public final boolean isSelected;

  public final int changedFlags;

  /**
   * Sent after the flag word as the last argument, unchanged, so it takes no part in the
   * remapping.
   */
  public final int index;

  public PointsSectionLambda(Modifier modifier, ProgressUiSubInfo data, boolean isSelected,
                             int changedFlags, int index) {
    this.modifier = modifier;
    this.data = data;
    this.isSelected = isSelected;
    this.changedFlags = changedFlags;
    this.index = index;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // Captured flags 2 become 3 here before remapping; the second argument is ignored.
    int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    ComposeScreens.tierDetailCard(modifier, data, isSelected, (Composer) object, $changed, index);

    return Unit.INSTANCE;
  }
}
