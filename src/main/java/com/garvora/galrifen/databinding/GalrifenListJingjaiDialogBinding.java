/*
 * Wraps galrifen_list_jingjai_dialog with typed access to two images, a details text, a title text
 * and a RecyclerView. Instances come from the static inflate or bind factories. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * ones, which hand the layout id to ViewDataBinding. A subclass resolves the five views and passes
 * them to the protected constructor in parameter order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenTextView;

/**
 * Typed handles to the views in galrifen_list_jingjai_dialog that have ids; fields are final and
 * set only in the constructor.
 */
public abstract class GalrifenListJingjaiDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView galrifenListJingjaiCharacter;

  @NonNull
  public final ImageView galrifenListJingjaiCloseBtn;

  @NonNull
  public final GalrifenTextView galrifenListJingjaiMessageDetails;

  /**
   * Nothing in this class sets an adapter on the list, so the caller has to supply one.
   */
  @NonNull
  public final RecyclerView galrifenListJingjaiRecycleview;

  @NonNull
  public final GalrifenTextView galrifenListJingjaiTitle;

  /**
   * The RecyclerView separates the two GalrifenTextView parameters, details and title. Passing
   * those two swapped would still compile and bind the title view to the details field.
   */
  protected GalrifenListJingjaiDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView galrifenListJingjaiCharacter,
      ImageView galrifenListJingjaiCloseBtn, GalrifenTextView galrifenListJingjaiMessageDetails,
      RecyclerView galrifenListJingjaiRecycleview, GalrifenTextView galrifenListJingjaiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galrifenListJingjaiCharacter = galrifenListJingjaiCharacter;
    this.galrifenListJingjaiCloseBtn = galrifenListJingjaiCloseBtn;
    this.galrifenListJingjaiMessageDetails = galrifenListJingjaiMessageDetails;
    this.galrifenListJingjaiRecycleview = galrifenListJingjaiRecycleview;
    this.galrifenListJingjaiTitle = galrifenListJingjaiTitle;
  }

  @NonNull
  public static GalrifenListJingjaiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: no parent and attachToRoot false, so no layout params come from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalrifenListJingjaiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalrifenListJingjaiDialogBinding>inflateInternal(inflater, R.layout.galrifen_list_jingjai_dialog, null, false, component);
  }

  @NonNull
  public static GalrifenListJingjaiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params. With true, the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalrifenListJingjaiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalrifenListJingjaiDialogBinding>inflateInternal(inflater, R.layout.galrifen_list_jingjai_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GalrifenListJingjaiDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated galrifen_list_jingjai_dialog, since the lookup uses that
   * layout id.
   */
  @Deprecated
  public static GalrifenListJingjaiDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GalrifenListJingjaiDialogBinding)bind(component, view, R.layout.galrifen_list_jingjai_dialog);
  }
}
