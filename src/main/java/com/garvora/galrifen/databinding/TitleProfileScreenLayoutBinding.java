/*
 * Gives typed access to the views of the title_profile_screen_layout layout and offers the static
 * ways to get such a binding. The inflate overloads load that layout through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view tree that is already
 * inflated. In both cases a concrete subclass hands the view references to the protected
 * constructor, which keeps them in the public final fields. The overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take one. Two fields are ViewStubProxy wrappers rather than views, so what they stand for
 * exists only after the stub is inflated.
 */
package com.garvora.galrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cyneno.android.tool.widget.LazyImageView;
import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenTextView;
import com.garvora.galrifen.widgets.TitleTextView;

public abstract class TitleProfileScreenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgBarTop;

  @NonNull
  public final ImageView bgBarTopShort;

  @NonNull
  public final LazyImageView profileBarImvTree;

  @NonNull
  public final View profileBarLineViewTreeContainer;

  @NonNull
  public final LinearLayout profileBarTreeContainer;

  @NonNull
  public final GalrifenTextView profileBarTxtTree;

  @NonNull
  public final TitleTextView titleProfileScreenTitleView;

  @NonNull
  public final FrameLayout titleScreenLayoutFramelayoutBody;

  @NonNull
  public final ImageButton titleScreenLayoutProfileBtnBack;

  @NonNull
  public final ImageView titleScreenLayoutProfileImvLogo;

  /**
   * Wraps a ViewStub, so its content is reachable only through this proxy after inflation; until
   * then the proxy's binding is null.
   */
  @NonNull
  public final ViewStubProxy titleScreenLayoutProfileLogIn;

  @NonNull
  public final ViewStubProxy titleScreenLayoutProfileNotLogIn;

  @NonNull
  public final GalrifenTextView titleScreenLayoutProfileTxtTitle;

  @NonNull
  public final View titleScreenLayoutViewShadow;

  @NonNull
  public final RelativeLayout titlescreenLayoutTitleBody;

  @NonNull
  public final GalrifenTextView txtTree;

  /**
   * Receives every view reference already cast to its type and keeps it for the life of the
   * binding; _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected TitleProfileScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgBarTop, ImageView bgBarTopShort, LazyImageView profileBarImvTree,
      View profileBarLineViewTreeContainer, LinearLayout profileBarTreeContainer,
      GalrifenTextView profileBarTxtTree, TitleTextView titleProfileScreenTitleView,
      FrameLayout titleScreenLayoutFramelayoutBody, ImageButton titleScreenLayoutProfileBtnBack,
      ImageView titleScreenLayoutProfileImvLogo, ViewStubProxy titleScreenLayoutProfileLogIn,
      ViewStubProxy titleScreenLayoutProfileNotLogIn,
      GalrifenTextView titleScreenLayoutProfileTxtTitle, View titleScreenLayoutViewShadow,
      RelativeLayout titlescreenLayoutTitleBody, GalrifenTextView txtTree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBarTop = bgBarTop;
    this.bgBarTopShort = bgBarTopShort;
    this.profileBarImvTree = profileBarImvTree;
    this.profileBarLineViewTreeContainer = profileBarLineViewTreeContainer;
    this.profileBarTreeContainer = profileBarTreeContainer;
    this.profileBarTxtTree = profileBarTxtTree;
    this.titleProfileScreenTitleView = titleProfileScreenTitleView;
    this.titleScreenLayoutFramelayoutBody = titleScreenLayoutFramelayoutBody;
    this.titleScreenLayoutProfileBtnBack = titleScreenLayoutProfileBtnBack;
    this.titleScreenLayoutProfileImvLogo = titleScreenLayoutProfileImvLogo;
    this.titleScreenLayoutProfileLogIn = titleScreenLayoutProfileLogIn;
    this.titleScreenLayoutProfileNotLogIn = titleScreenLayoutProfileNotLogIn;
    this.titleScreenLayoutProfileTxtTitle = titleScreenLayoutProfileTxtTitle;
    this.titleScreenLayoutViewShadow = titleScreenLayoutViewShadow;
    this.titlescreenLayoutTitleBody = titlescreenLayoutTitleBody;
    this.txtTree = txtTree;
  }

  @NonNull
  public static TitleProfileScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleProfileScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root stands alone and no
    // parent's layout parameters are applied to it.
    return ViewDataBinding.<TitleProfileScreenLayoutBinding>inflateInternal(inflater, R.layout.title_profile_screen_layout, null, false, component);
  }

  @NonNull
  public static TitleProfileScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleProfileScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is added to parent only when attachToParent is true; with false, parent still
    // supplies layout parameters but the root stays detached.
    return ViewDataBinding.<TitleProfileScreenLayoutBinding>inflateInternal(inflater, R.layout.title_profile_screen_layout, parent, attachToParent, component);
  }

  public static TitleProfileScreenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleProfileScreenLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by this layout id, so view should come from
    // title_profile_screen_layout for the cast to hold.
    return (TitleProfileScreenLayoutBinding)bind(component, view, R.layout.title_profile_screen_layout);
  }
}
