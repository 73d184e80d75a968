// Data-binding class for layout/item_title_header: written in the form the data-binding compiler gives,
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

/**
 * Abstract binding for item_title_header; it exposes no view fields, and its static methods
 * inflate the layout or bind views already inflated from it.
 */
public abstract class ItemTitleHeaderBinding extends ViewDataBinding {
  protected ItemTitleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTitleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTitleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_title_header under root; the tree is added to root only if
    // attachToRoot is true, otherwise root just supplies layout params.
    return ViewDataBinding.<ItemTitleHeaderBinding>inflateInternal(inflater, R.layout.item_title_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component step for the overload without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTitleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a parent and the caller must add
    // the view itself.
    return ViewDataBinding.<ItemTitleHeaderBinding>inflateInternal(inflater, R.layout.item_title_header, null, false, component);
  }

  public static ItemTitleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTitleHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or makes the binding for a view from this layout; the cast relies on this layout id
    // mapping to ItemTitleHeaderBinding.
    return (ItemTitleHeaderBinding) bind(component, view, R.layout.item_title_header);
  }
}
