// Data-binding class for layout/setting_profile_fragment: written in the form the data-binding compiler gives,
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.garvora.galrifen.component.GalrifenTextView;

/**
 * Typed access to the tab-title list, the pager and the title text of the profile-settings
 * fragment layout; all factories resolve through ViewDataBinding with the setting_profile_fragment
 * layout id.
 */
public abstract class SettingProfileFragmentBinding extends ViewDataBinding {
  /**
   * Filled from mapping slot 1 and fixed for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView settingProfileRcvTabTitle;

  /**
   * Filled from slot 2; the pager and list fields depend on the subclass passing slots in this
   * parameter order.
   */
  @NonNull
  public final ViewPager settingProfileVpgList;

  /**
   * Filled from slot 3, the last id in the subclass's id table.
   */
  @NonNull
  public final GalrifenTextView txtTitle;

  protected SettingProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView settingProfileRcvTabTitle,
      ViewPager settingProfileVpgList,
      GalrifenTextView txtTitle) {
    // A local field count of 0 from the subclass means the base class watches no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingProfileRcvTabTitle = settingProfileRcvTabTitle;
    this.settingProfileVpgList = settingProfileVpgList;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static SettingProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this matches the four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SettingProfileFragmentBinding>inflateInternal(inflater, R.layout.setting_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view receives no container layout parameters.
    return ViewDataBinding.<SettingProfileFragmentBinding>inflateInternal(inflater, R.layout.setting_profile_fragment, null, false, component);
  }

  public static SettingProfileFragmentBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SettingProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated setting_profile_fragment layout; the base result is
    // cast to this type.
    return (SettingProfileFragmentBinding) bind(component, view, R.layout.setting_profile_fragment);
  }
}
