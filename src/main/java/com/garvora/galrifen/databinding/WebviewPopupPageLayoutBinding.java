// Data-binding class for layout/webview_popup_page_layout: written in the form the data-binding compiler gives,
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
import android.webkit.WebView;
import android.widget.ImageButton;

/**
 * Typed access to the close button and the WebView of the popup page layout; all factories resolve
 * through ViewDataBinding with the webview_popup_page_layout id and cast the result to this type.
 */
public abstract class WebviewPopupPageLayoutBinding extends ViewDataBinding {
  /**
   * Filled from mapping slot 1 and fixed for the binding's lifetime.
   */
  @NonNull
  public final ImageButton webviewPopupLayoutBtnClose;

  /**
   * Filled from slot 2; the subclass must pass slots in this parameter order.
   */
  @NonNull
  public final WebView webviewPopupLayoutWv;

  protected WebviewPopupPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton webviewPopupLayoutBtnClose,
      WebView webviewPopupLayoutWv) {
    // A local field count of 0 from the subclass means no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewPopupLayoutBtnClose = webviewPopupLayoutBtnClose;
    this.webviewPopupLayoutWv = webviewPopupLayoutWv;
  }

  @NonNull
  public static WebviewPopupPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this equals the four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebviewPopupPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return ViewDataBinding.<WebviewPopupPageLayoutBinding>inflateInternal(inflater, R.layout.webview_popup_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewPopupPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebviewPopupPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view has no container layout parameters.
    return ViewDataBinding.<WebviewPopupPageLayoutBinding>inflateInternal(inflater, R.layout.webview_popup_page_layout, null, false, component);
  }

  public static WebviewPopupPageLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WebviewPopupPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated webview_popup_page_layout; the base result is cast to
    // this type.
    return (WebviewPopupPageLayoutBinding) bind(component, view, R.layout.webview_popup_page_layout);
  }
}
