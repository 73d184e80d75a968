/*
 * Exposes the fragment_main_promotion layout as typed fields: an all-promotions button, a
 * FrameLayout container, a title and a your-promotions button. Alongside them it holds a bindable
 * MainPromotionPresenter reference. Static factories inflate the layout or wrap an existing view
 * through ViewDataBinding helpers keyed by its layout id, and setPresenter is left abstract for
 * the concrete subclass to implement. getPresenter returns the last presenter stored, or null
 * before any is set.
 */
package com.garvora.galrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenTextView;
import com.garvora.galrifen.page.mainpromotions.MainPromotionPresenter;

public abstract class FragmentMainPromotionBinding extends ViewDataBinding {
  @NonNull
  public final Button allPromotionBtn;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final GalrifenTextView txtTitle;

  @NonNull
  public final Button yourPromotionBtn;

  @Bindable
  protected MainPromotionPresenter mPresenter;

  /**
   * Parameters arrive as all-promotions button, container, title, your-promotions button, and each
   * is stored in the same-named field.
   */
  protected FragmentMainPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button allPromotionBtn, FrameLayout container,
      GalrifenTextView txtTitle, Button yourPromotionBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPromotionBtn = allPromotionBtn;
    this.container = container;
    this.txtTitle = txtTitle;
    this.yourPromotionBtn = yourPromotionBtn;
  }

  /**
   * Left to the subclass so it can store the presenter and schedule its own rebind together.
   */
  public abstract void setPresenter(@Nullable MainPromotionPresenter presenter);

  @Nullable
  public MainPromotionPresenter getPresenter() {
    // Returns null until setPresenter has been called.
    return mPresenter;
  }

  @NonNull
  public static FragmentMainPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root, but the binding still wraps the
    // layout's own root view.
    return ViewDataBinding.<FragmentMainPromotionBinding>inflateInternal(inflater, R.layout.fragment_main_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return ViewDataBinding.<FragmentMainPromotionBinding>inflateInternal(inflater, R.layout.fragment_main_promotion, null, false, component);
  }

  /**
   * The view must come from fragment_main_promotion, because the layout id decides which binding
   * class is built.
   */
  public static FragmentMainPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed on as a plain Object, and the result is cast to this abstract type.
    return (FragmentMainPromotionBinding)bind(component, view, R.layout.fragment_main_promotion);
  }
}
