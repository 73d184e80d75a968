/*
 * Gives typed access to the close button, skip button, page indicator and ViewPager of the
 * tutorial_activity layout. Callers get an instance by inflating the layout or by binding an
 * existing view. The overloads without a component take DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which call into ViewDataBinding.
 */
package com.garvora.galrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenButton;

public abstract class TutorialActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton tutorialPageLayoutBtnClose;

  @NonNull
  public final GalrifenButton tutorialPageLayoutBtnSkip;

  @NonNull
  public final ViewPagerIndicator tutorialPageLayoutViewPagerIndicator;

  @NonNull
  public final ViewPager tutorialPageLayoutViewpagerContainer;

  /**
   * The concrete subclass passes in the views already cast, and they are kept unchanged in the
   * final fields.
   */
  protected TutorialActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton tutorialPageLayoutBtnClose, GalrifenButton tutorialPageLayoutBtnSkip,
      ViewPagerIndicator tutorialPageLayoutViewPagerIndicator,
      ViewPager tutorialPageLayoutViewpagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorialPageLayoutBtnClose = tutorialPageLayoutBtnClose;
    this.tutorialPageLayoutBtnSkip = tutorialPageLayoutBtnSkip;
    this.tutorialPageLayoutViewPagerIndicator = tutorialPageLayoutViewPagerIndicator;
    this.tutorialPageLayoutViewpagerContainer = tutorialPageLayoutViewpagerContainer;
  }

  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No root is passed and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<TutorialActivityBinding>inflateInternal(inflater, R.layout.tutorial_activity, null, false, bindingComponent);
  }

  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view
    // stays detached.
    return ViewDataBinding.<TutorialActivityBinding>inflateInternal(inflater, R.layout.tutorial_activity, root, attachToRoot, bindingComponent);
  }

  public static TutorialActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind resolves the binding by the tutorial_activity layout id, so view should come
    // from that layout for the cast to hold.
    return (TutorialActivityBinding)bind(bindingComponent, view, R.layout.tutorial_activity);
  }
}
