/*
 * Declares typed handles for the three views of the content_element layout: a detail text, an
 * image and a title text. Every inflate overload calls ViewDataBinding.inflateInternal with
 * R.layout.content_element, and every bind overload calls ViewDataBinding.bind. Overloads without
 * a component use DataBindingUtil.getDefaultComponent.
 */
package com.garvora.galrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.component.GalrifenTextView;

public abstract class ContentElementBinding extends ViewDataBinding {
  @NonNull
  public final GalrifenTextView detailView;

  @NonNull
  public final GalrifenLazyImageView imageView;

  @NonNull
  public final GalrifenTextView titleView;

  /**
   * Stores the three views once. Subclasses must pass them in the order detail, image, title.
   */
  protected ContentElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GalrifenTextView detailView, GalrifenLazyImageView imageView, GalrifenTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailView = detailView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @NonNull
  public static ContentElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root. If it is false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<ContentElementBinding>inflateInternal(inflater, R.layout.content_element, root, attachToRoot, component);
  }

  @NonNull
  public static ContentElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is returned detached.
    return ViewDataBinding.<ContentElementBinding>inflateInternal(inflater, R.layout.content_element, null, false, component);
  }

  public static ContentElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentElementBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for content_element, and the result is narrowed to
    // this type by the cast.
    return (ContentElementBinding)bind(component, view, R.layout.content_element);
  }
}
