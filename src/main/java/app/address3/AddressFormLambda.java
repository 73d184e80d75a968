/*
 * Restart callback that re-invokes AppUiUtils.FormFieldWithAction with the ten values captured at
 * construction plus the composer passed in. Every field is final and set once, so each re-run
 * renders the same inputs.
 */
package app.address3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.ui.util3.AppUiUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class AddressFormLambda implements kotlin.jvm.functions.Function2 {
  public final Modifier modifier;

  public final String title;

  public final String subtitle;

  public final String description;

  public final boolean isEnabled;

  public final boolean isSelected;

  public final boolean isVisible;

  public final boolean isChecked;

  public final kotlin.jvm.functions.Function1 onChange;

  public final kotlin.jvm.functions.Function0 onClick;

  /**
   * Flag word as the caller gave it; invoke adds the lowest bit and remaps it through
   * updateChangedFlags rather than passing it raw.
   */
  public final int changedFlags;

  public AddressFormLambda(Modifier modifier, String title, String subtitle, String description,
                           boolean isEnabled, boolean isSelected, boolean isVisible,
                           boolean isChecked, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onClick,
                           int changedFlags) {
    this.modifier = modifier;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.isEnabled = isEnabled;
    this.isSelected = isSelected;
    this.isVisible = isVisible;
    this.isChecked = isChecked;
    this.onChange = onChange;
    this.onClick = onClick;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // Only the first argument, the Composer, is used; for example captured flags of 6 become 6 | 1
    // = 7 before remapping.
    int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    AppUiUtils.FormFieldWithAction(modifier, title, subtitle, description, isEnabled, isSelected, isVisible,
            isChecked, onChange, onClick, (Composer) object, $changed);

    return Unit.INSTANCE;
  }
}
