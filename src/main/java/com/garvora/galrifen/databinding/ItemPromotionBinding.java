// Data-binding class for layout/item_promotion: written in the form the data-binding compiler gives,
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
 * Abstract binding for the item_promotion layout. Its static inflate and bind methods go through
 * the data-binding runtime, which returns the concrete subclass. No child views or variables are
 * exposed as fields.
 */
public abstract class ItemPromotionBinding extends ViewDataBinding {
  protected ItemPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Forwards the local field count. The subclass passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root. When it is false, root only provides
    // layout parameters.
    return ViewDataBinding.<ItemPromotionBinding>inflateInternal(inflater, R.layout.item_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent container.
    return ViewDataBinding.<ItemPromotionBinding>inflateInternal(inflater, R.layout.item_promotion, null, false, component);
  }

  public static ItemPromotionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_promotion.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must be item_promotion for the runtime to build this binding's
    // subclass.
    return (ItemPromotionBinding) bind(component, view, R.layout.item_promotion);
  }
}
