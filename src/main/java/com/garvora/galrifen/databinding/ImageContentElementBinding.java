// Data-binding class for layout/image_content_element: written in the form the data-binding compiler gives,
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
 * Abstract entry point for the image_content_element layout. Its static inflate and bind methods
 * return the concrete subclass that the data-binding runtime builds. The layout exposes no child
 * views or variables as fields.
 */
public abstract class ImageContentElementBinding extends ViewDataBinding {
  /**
   * Passes the local field count through to ViewDataBinding. The subclass passes 0 because no
   * observables are tracked.
   */
  protected ImageContentElementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ImageContentElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the process-wide default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageContentElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<ImageContentElementBinding>inflateInternal(inflater, R.layout.image_content_element, root, attachToRoot, component);
  }

  @NonNull
  public static ImageContentElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageContentElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the new root view gets no layout parameters from a container.
    return ViewDataBinding.<ImageContentElementBinding>inflateInternal(inflater, R.layout.image_content_element, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from image_content_element, using the default
   * component.
   */
  public static ImageContentElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ImageContentElementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the view.
    return (ImageContentElementBinding) bind(component, view, R.layout.image_content_element);
  }
}
