// Data-binding class for layout/setting_profile_favorite_layout: written in the form the data-binding compiler gives,
// from the fields its callers use.
package com.garvora.galrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenSpinnerView;

/**
 * Typed access to the two spinners of the favorite-settings layout; every inflate and bind
 * overload below ends in a ViewDataBinding call keyed by setting_profile_favorite_layout, and its
 * result is returned as this type.
 */
public abstract class SettingProfileFavoriteLayoutBinding extends ViewDataBinding {
  /**
   * Taken from mapping slot 1 by the subclass constructor and never reassigned.
   */
  @NonNull
  public final GalrifenSpinnerView settingProfileFavoriteSpnDrink;

  /**
   * Taken from slot 2; the slot order must match this constructor's parameter order, or the two
   * spinners would be swapped.
   */
  @NonNull
  public final GalrifenSpinnerView settingProfileFavoriteSpnFuel;

  protected SettingProfileFavoriteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GalrifenSpinnerView settingProfileFavoriteSpnDrink,
      GalrifenSpinnerView settingProfileFavoriteSpnFuel) {
    // The subclass passes a local field count of 0, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingProfileFavoriteSpnDrink = settingProfileFavoriteSpnDrink;
    this.settingProfileFavoriteSpnFuel = settingProfileFavoriteSpnFuel;
  }

  @NonNull
  public static SettingProfileFavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so this is the four-argument form with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingProfileFavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<SettingProfileFavoriteLayoutBinding>inflateInternal(inflater, R.layout.setting_profile_favorite_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SettingProfileFavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingProfileFavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<SettingProfileFavoriteLayoutBinding>inflateInternal(inflater, R.layout.setting_profile_favorite_layout, null, false, component);
  }

  public static SettingProfileFavoriteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SettingProfileFavoriteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated setting_profile_favorite_layout; the base result is
    // cast to this type.
    return (SettingProfileFavoriteLayoutBinding) bind(component, view, R.layout.setting_profile_favorite_layout);
  }
}
