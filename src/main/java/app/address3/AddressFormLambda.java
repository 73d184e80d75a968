package app.address3;

import e0.p_2;

import app.ui.util3.AppUiUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Same shape as AddressSectionLambda plus isChecked, but it calls FormFieldWithAction; field order
 * must match that method's parameters.
 */
public final class AddressFormLambda implements Kg.e_2 {
  public final p_2 modifier;

  public final String title;

  public final String subtitle;

  public final String description;

  public final boolean isEnabled;

  public final boolean isSelected;

  public final boolean isVisible;

  public final boolean isChecked;

  public final Kg.c_2 onChange;

  public final Kg.a_2 onClick;

  public final int changedFlags;

  public AddressFormLambda(p_2 modifier, String title, String subtitle, String description,
                           boolean isEnabled, boolean isSelected, boolean isVisible,
                           boolean isChecked, Kg.c_2 onChange, Kg.a_2 onClick,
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
    // Only bit 0 is forced on before B; for example, changedFlags 2 becomes 3. object2 is ignored.
    int $changed = R.b_2.B(changedFlags | 1);
    AppUiUtils.FormFieldWithAction(modifier, title, subtitle, description, isEnabled, isSelected, isVisible,
            isChecked, onChange, onClick, (Composer) object, $changed);

    return Unit.INSTANCE;
  }
}
