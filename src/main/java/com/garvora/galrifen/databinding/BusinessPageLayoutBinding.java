/*
 * Exposes the logo ImageView of business_page_layout and offers static factories that either
 * inflate that layout or attach to an already inflated root. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated ones, which pass the
 * layout id to ViewDataBinding. The concrete subclass supplies the view through the protected
 * constructor.
 */
package com.garvora.galrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;

public abstract class BusinessPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvLogo;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields the subclass tracks.
   * imvLogo must be non-null to honour the field's annotation.
   */
  protected BusinessPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvLogo = imvLogo;
  }

  @NonNull
  public static BusinessPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent and no
    // parent-derived layout params. The caller must place it in a container.
    return ViewDataBinding.<BusinessPageLayoutBinding>inflateInternal(inflater, R.layout.business_page_layout, null, false, component);
  }

  @NonNull
  public static BusinessPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessPageLayoutBinding>inflateInternal(inflater, R.layout.business_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessPageLayoutBinding)bind(component, view, R.layout.business_page_layout);
  }
}
