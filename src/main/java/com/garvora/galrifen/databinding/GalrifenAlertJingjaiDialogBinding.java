/*
 * Wraps galrifen_alert_jingjai_dialog with typed access to its character image, close image,
 * confirm button and message text. Callers get an instance through the static inflate or bind
 * factories. The overloads without a component look up DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding. The subclass
 * resolves the four views and passes them in constructor order.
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
import com.garvora.galrifen.component.GalrifenButton;
import com.garvora.galrifen.component.GalrifenTextView;

/**
 * Typed handles to the views in galrifen_alert_jingjai_dialog that have ids; each is set once in
 * the constructor and never reassigned.
 */
public abstract class GalrifenAlertJingjaiDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView galrifenAlertJingjaiCharacter;

  /**
   * This is an ImageView, not a GalrifenButton like the confirm control. Both still take clicks
   * through View.setOnClickListener.
   */
  @NonNull
  public final ImageView galrifenAlertJingjaiCloseBtn;

  @NonNull
  public final GalrifenButton galrifenAlertJingjaiConfirmBtn;

  @NonNull
  public final GalrifenTextView galrifenAlertJingjaiMessage;

  /**
   * The confirm button comes before the message in this parameter list, while the slot order in
   * the layout mapping has the message first. A subclass must therefore pass views by name, not by
   * slot order.
   */
  protected GalrifenAlertJingjaiDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView galrifenAlertJingjaiCharacter,
      ImageView galrifenAlertJingjaiCloseBtn, GalrifenButton galrifenAlertJingjaiConfirmBtn,
      GalrifenTextView galrifenAlertJingjaiMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galrifenAlertJingjaiCharacter = galrifenAlertJingjaiCharacter;
    this.galrifenAlertJingjaiCloseBtn = galrifenAlertJingjaiCloseBtn;
    this.galrifenAlertJingjaiConfirmBtn = galrifenAlertJingjaiConfirmBtn;
    this.galrifenAlertJingjaiMessage = galrifenAlertJingjaiMessage;
  }

  @NonNull
  public static GalrifenAlertJingjaiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalrifenAlertJingjaiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalrifenAlertJingjaiDialogBinding>inflateInternal(inflater, R.layout.galrifen_alert_jingjai_dialog, null, false, component);
  }

  @NonNull
  public static GalrifenAlertJingjaiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the inflater uses root only for layout params.
    // With true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalrifenAlertJingjaiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalrifenAlertJingjaiDialogBinding>inflateInternal(inflater, R.layout.galrifen_alert_jingjai_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GalrifenAlertJingjaiDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated galrifen_alert_jingjai_dialog, since the binding is
   * looked up by that layout id.
   */
  @Deprecated
  public static GalrifenAlertJingjaiDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GalrifenAlertJingjaiDialogBinding)bind(component, view, R.layout.galrifen_alert_jingjai_dialog);
  }
}
