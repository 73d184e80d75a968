/*
 * Declares typed handles for the four views of content_detail_layout_2: date, detail, image and
 * title. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * every bind overload ends in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent.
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
import com.garvora.galrifen.component.ContentDetailWebView;

public abstract class ContentDetailLayout2Binding extends ViewDataBinding {
  @NonNull
  public final GalrifenTextView date;

  @NonNull
  public final ContentDetailWebView detail;

  @NonNull
  public final GalrifenLazyImageView image;

  @NonNull
  public final GalrifenTextView title;

  /**
   * Views are stored once in final fields. Callers must pass them in this parameter order.
   */
  protected ContentDetailLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GalrifenTextView date, ContentDetailWebView detail, GalrifenLazyImageView image,
      GalrifenTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.detail = detail;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ContentDetailLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDetailLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root. If it is false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<ContentDetailLayout2Binding>inflateInternal(inflater, R.layout.content_detail_layout_2, root, attachToRoot, component);
  }

  @NonNull
  public static ContentDetailLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDetailLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the tree comes back detached and without parent-derived layout params.
    return ViewDataBinding.<ContentDetailLayout2Binding>inflateInternal(inflater, R.layout.content_detail_layout_2, null, false, component);
  }

  public static ContentDetailLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDetailLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is narrowed to this type.
    return (ContentDetailLayout2Binding)bind(component, view, R.layout.content_detail_layout_2);
  }
}
