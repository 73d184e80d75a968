// Data-binding class for layout/welcome_activity: written in the form the data-binding compiler gives,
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
import com.garvora.galrifen.component.GalrifenButton;
import com.garvora.galrifen.component.GalrifenTextView;
import com.garvora.galrifen.widgets.SwitchTextView;

/**
 * Typed access to the welcome screen's two buttons, five text views and language switch; each
 * inflate and bind overload resolves through ViewDataBinding with the welcome_activity layout id
 * and casts the result to this type.
 */
public abstract class WelcomeActivityBinding extends ViewDataBinding {
  /**
   * Slot 1 of the subclass's mapping; like every field here it is final and set once.
   */
  @NonNull
  public final GalrifenButton welcomeApplyBtn;

  /**
   * Slot 2.
   */
  @NonNull
  public final GalrifenTextView welcomeApplySuggestionTxt;

  /**
   * Slot 3.
   */
  @NonNull
  public final GalrifenTextView welcomeHomeTv;

  /**
   * Slot 4, the only SwitchTextView in the set.
   */
  @NonNull
  public final SwitchTextView welcomeLanguageSwitch;

  /**
   * Slot 5, the second GalrifenButton; the two buttons share a type, so a wrong slot order would
   * not fail a cast and would silently swap them.
   */
  @NonNull
  public final GalrifenButton welcomeLoginBtn;

  /**
   * Slot 6.
   */
  @NonNull
  public final GalrifenTextView welcomeLoginSuggestionTxt;

  /**
   * Slot 7.
   */
  @NonNull
  public final GalrifenTextView welcomePrivilegeTv;

  /**
   * Slot 8, the last id in the subclass table.
   */
  @NonNull
  public final GalrifenTextView welcomeTxt;

  protected WelcomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GalrifenButton welcomeApplyBtn,
      GalrifenTextView welcomeApplySuggestionTxt,
      GalrifenTextView welcomeHomeTv,
      SwitchTextView welcomeLanguageSwitch,
      GalrifenButton welcomeLoginBtn,
      GalrifenTextView welcomeLoginSuggestionTxt,
      GalrifenTextView welcomePrivilegeTv,
      GalrifenTextView welcomeTxt) {
    // A local field count of 0 from the subclass means no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.welcomeApplyBtn = welcomeApplyBtn;
    this.welcomeApplySuggestionTxt = welcomeApplySuggestionTxt;
    this.welcomeHomeTv = welcomeHomeTv;
    this.welcomeLanguageSwitch = welcomeLanguageSwitch;
    this.welcomeLoginBtn = welcomeLoginBtn;
    this.welcomeLoginSuggestionTxt = welcomeLoginSuggestionTxt;
    this.welcomePrivilegeTv = welcomePrivilegeTv;
    this.welcomeTxt = welcomeTxt;
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this equals the four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, root only supplies layout parameters
    // for the returned view.
    return ViewDataBinding.<WelcomeActivityBinding>inflateInternal(inflater, R.layout.welcome_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view has no container layout parameters.
    return ViewDataBinding.<WelcomeActivityBinding>inflateInternal(inflater, R.layout.welcome_activity, null, false, component);
  }

  public static WelcomeActivityBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WelcomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated welcome_activity layout; the base result is cast to
    // this type.
    return (WelcomeActivityBinding) bind(component, view, R.layout.welcome_activity);
  }
}
