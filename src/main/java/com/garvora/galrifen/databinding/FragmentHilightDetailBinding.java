/*
 * Exposes the image and the three text views of the fragment_hilight_detail layout as typed final
 * fields, with static factories that inflate that layout or wrap an existing view from it. Every
 * factory ends in a ViewDataBinding helper keyed by R.layout.fragment_hilight_detail, which builds
 * the concrete subclass. That subclass fills the four fields once; callers then put the content
 * into the views themselves, since no bindable variables are declared.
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

public abstract class FragmentHilightDetailBinding extends ViewDataBinding {
  @NonNull
  public final GalrifenLazyImageView imvImage;

  @NonNull
  public final GalrifenTextView txtDate;

  @NonNull
  public final GalrifenTextView txtDetail;

  @NonNull
  public final GalrifenTextView txtTitle;

  /**
   * Parameters arrive in the order image, date, detail, title, and each one is stored in the field
   * of the same name.
   */
  protected FragmentHilightDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GalrifenLazyImageView imvImage, GalrifenTextView txtDate,
      GalrifenTextView txtDetail, GalrifenTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvImage = imvImage;
    this.txtDate = txtDate;
    this.txtDetail = txtDetail;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentHilightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHilightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout is added to root, but the binding still wraps the
    // layout's own root; if it is false, root only provides layout params.
    return ViewDataBinding.<FragmentHilightDetailBinding>inflateInternal(inflater, R.layout.fragment_hilight_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHilightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHilightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHilightDetailBinding>inflateInternal(inflater, R.layout.fragment_hilight_detail, null, false, component);
  }

  /**
   * The view must be a fragment_hilight_detail root, because the layout id chooses the binding
   * class.
   */
  public static FragmentHilightDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHilightDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The component object is passed on untouched.
    return (FragmentHilightDetailBinding)bind(component, view, R.layout.fragment_hilight_detail);
  }
}
