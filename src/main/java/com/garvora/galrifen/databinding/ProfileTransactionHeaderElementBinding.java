// Data-binding class for layout/profile_transaction_header_element: written in the form the data-binding compiler gives,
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

/**
 * Abstract binding for profile_transaction_header_element holding four GalrifenButton views as
 * public final fields.
 */
public abstract class ProfileTransactionHeaderElementBinding extends ViewDataBinding {
  @NonNull
  public final GalrifenButton btn1Month;

  @NonNull
  public final GalrifenButton btn2Month;

  @NonNull
  public final GalrifenButton btnSeeMore;

  @NonNull
  public final GalrifenButton btnThisMonth;

  /**
   * All four parameters share one type, so only their order ties each to a view; it must match
   * slots 1 to 4 as cast by the implementing class, or btn1Month and btn2Month, for example, could
   * silently trade views.
   */
  protected ProfileTransactionHeaderElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GalrifenButton btn1Month,
      GalrifenButton btn2Month,
      GalrifenButton btnSeeMore,
      GalrifenButton btnThisMonth) {
    // The superclass constructor runs first; each button field is then set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1Month = btn1Month;
    this.btn2Month = btn2Month;
    this.btnSeeMore = btnSeeMore;
    this.btnThisMonth = btnThisMonth;
  }

  @NonNull
  public static ProfileTransactionHeaderElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and defers to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileTransactionHeaderElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.profile_transaction_header_element under root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<ProfileTransactionHeaderElementBinding>inflateInternal(inflater, R.layout.profile_transaction_header_element, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileTransactionHeaderElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileTransactionHeaderElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the root is returned detached, without parent layout params.
    return ViewDataBinding.<ProfileTransactionHeaderElementBinding>inflateInternal(inflater, R.layout.profile_transaction_header_element, null, false, component);
  }

  public static ProfileTransactionHeaderElementBinding bind(@NonNull View view) {
    // Same default-component step for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileTransactionHeaderElementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that this layout id maps to ProfileTransactionHeaderElementBinding.
    return (ProfileTransactionHeaderElementBinding) bind(component, view, R.layout.profile_transaction_header_element);
  }
}
