/*
 * Restart callback that re-runs one of two row composables with the values captured at
 * construction: kind 0 calls AddressUiUtils.AddressRowWithToggle and kind 1 calls
 * MissionUiKt.MissionItemRow. The constructor overload chosen fixes kind and the runtime types of
 * content and argument, and invoke casts by kind, so these must always agree.
 */
package app.address3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import A.O0_2;

import app.address.AddressUiUtils;
import app.compose.util.MissionUiKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.ui.components3.MissionUiInfo;

public final class AddressFieldsLambda implements kotlin.jvm.functions.Function2 {
  /**
   * Set only by the constructors, to 0 or 1; invoke treats every value other than 0 like 1.
   */
  public final int kind;

  /**
   * Of type O0_2 when kind is 0 and MissionUiInfo when kind is 1, matching the cast invoke makes
   * for that kind.
   */
  public final Object content;

  /**
   * Holds a kotlin.jvm.functions.Function1 when kind is 0 and a String when kind is 1; invoke casts by kind, so the two
   * must stay matched.
   */
  public final Object argument;

  public final int changedFlags;

  public final boolean isEnabled;

  public AddressFieldsLambda(O0_2 content, boolean isEnabled, kotlin.jvm.functions.Function1 argument,
                             int changedFlags) {
    this.kind = 0;
    this.content = content;
    this.isEnabled = isEnabled;
    this.argument = argument;
    this.changedFlags = changedFlags;
  }

  public AddressFieldsLambda(MissionUiInfo content, String contentDescription, boolean isEnabled,
                             int changedFlags) {
    this.kind = 1;
    this.content = content;
    this.argument = contentDescription;
    this.isEnabled = isEnabled;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    switch (this.kind) {
      case 0: {
        // The second argument is ignored; the flags come from the captured changedFlags with the
        // lowest bit set, so 4 becomes 5 before remapping.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        boolean $enabled = this.isEnabled;
        kotlin.jvm.functions.Function1 argument = (kotlin.jvm.functions.Function1) this.argument;
        AddressUiUtils.AddressRowWithToggle((O0_2) content, $enabled, argument,
                (Composer) object, $changed);
        return Unit.INSTANCE;
      }
      default: {
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        String $contentDescription = (String) this.argument;
        boolean $enabled = this.isEnabled;
        MissionUiKt.MissionItemRow((MissionUiInfo) content, $contentDescription, $enabled,
                (Composer) object, $changed);
        return Unit.INSTANCE;
      }
    }
  }
}
