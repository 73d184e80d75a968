// Data-binding class for layout/login_page_layout: written in the form the data-binding compiler gives,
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
import android.widget.LinearLayout;
import com.garvora.galrifen.component.GalrifenButton;
import com.garvora.galrifen.component.GalrifenEditText;

/**
 * Abstract binding for login_page_layout holding four views as public final fields: the confirm
 * button, the member-card-number and password edit texts, and the password container.
 */
public abstract class LoginPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GalrifenButton loginPageLayoutButtonConfirm;

  @NonNull
  public final GalrifenEditText loginPageLayoutEdittextMemberCardNo;

  @NonNull
  public final GalrifenEditText loginPageLayoutEdittextPassword;

  @NonNull
  public final LinearLayout passwordContainer;

  /**
   * The four views must arrive in this order, which the implementing class fills from slots 1 to
   * 4; the two GalrifenEditText parameters share a type, so swapping them would compile yet bind
   * the member card number and password fields to each other's views.
   */
  protected LoginPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GalrifenButton loginPageLayoutButtonConfirm,
      GalrifenEditText loginPageLayoutEdittextMemberCardNo,
      GalrifenEditText loginPageLayoutEdittextPassword,
      LinearLayout passwordContainer) {
    // The superclass constructor runs first; the view fields are then set once and, being final,
    // never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginPageLayoutButtonConfirm = loginPageLayoutButtonConfirm;
    this.loginPageLayoutEdittextMemberCardNo = loginPageLayoutEdittextMemberCardNo;
    this.loginPageLayoutEdittextPassword = loginPageLayoutEdittextPassword;
    this.passwordContainer = passwordContainer;
  }

  @NonNull
  public static LoginPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.login_page_layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for the new views.
    return ViewDataBinding.<LoginPageLayoutBinding>inflateInternal(inflater, R.layout.login_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoginPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root stays detached with no parent layout params.
    return ViewDataBinding.<LoginPageLayoutBinding>inflateInternal(inflater, R.layout.login_page_layout, null, false, component);
  }

  public static LoginPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LoginPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from this layout; the cast assumes this layout id maps to
    // LoginPageLayoutBinding.
    return (LoginPageLayoutBinding) bind(component, view, R.layout.login_page_layout);
  }
}
