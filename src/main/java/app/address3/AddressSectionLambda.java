/*
 * Restart callback that re-invokes AppUiUtils.PersonalInfoFormOptional with nine captured values
 * and the composer passed in. It has the same shape as AddressFormLambda without the isChecked
 * flag, so it targets a form composable with one fewer boolean.
 */
package app.address3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.ui.util3.AppUiUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class AddressSectionLambda implements kotlin.jvm.functions.Function2 {
  public final Modifier modifier;

  public final String title;

  public final String subtitle;

  public final String description;

  public final boolean isEnabled;

  public final boolean isSelected;

  public final boolean isVisible;

  public final kotlin.jvm.functions.Function1 onChange;

  public final kotlin.jvm.functions.Function0 onClick;

  public final int changedFlags;

  public AddressSectionLambda(Modifier modifier, String title, String subtitle, String description,
                              boolean isEnabled, boolean isSelected, boolean isVisible,
                              kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onClick, int changedFlags) {
    this.modifier = modifier;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.isEnabled = isEnabled;
    this.isSelected = isSelected;
    this.isVisible = isVisible;
    this.onChange = onChange;
    this.onClick = onClick;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // Only the Composer argument is used; captured flags gain the lowest bit, for example 0
    // becomes 1, before remapping.
    int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    AppUiUtils.PersonalInfoFormOptional(modifier, title, subtitle, description, isEnabled, isSelected, isVisible,
            onChange, onClick, (Composer) object, $changed);

    return Unit.INSTANCE;
  }
}
