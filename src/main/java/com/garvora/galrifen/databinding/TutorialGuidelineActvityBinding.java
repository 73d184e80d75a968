/*
 * Gives typed access to the close button, page indicator and ViewPager of the
 * tutorial_guideline_actvity layout. The inflate overloads load the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. The versions
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones, and a
 * concrete subclass supplies the views to the protected constructor.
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

public abstract class TutorialGuidelineActvityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton tutorialGuidelinePageLayoutBtnClose;

  @NonNull
  public final ViewPagerIndicator tutorialGuidelinePageLayoutViewPagerIndicator;

  @NonNull
  public final ViewPager tutorialGuidelinePageLayoutViewpagerContainer;

  /**
   * Takes three views; unlike TutorialActivityBinding, there is no skip button field.
   */
  protected TutorialGuidelineActvityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton tutorialGuidelinePageLayoutBtnClose,
      ViewPagerIndicator tutorialGuidelinePageLayoutViewPagerIndicator,
      ViewPager tutorialGuidelinePageLayoutViewpagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorialGuidelinePageLayoutBtnClose = tutorialGuidelinePageLayoutBtnClose;
    this.tutorialGuidelinePageLayoutViewPagerIndicator = tutorialGuidelinePageLayoutViewPagerIndicator;
    this.tutorialGuidelinePageLayoutViewpagerContainer = tutorialGuidelinePageLayoutViewpagerContainer;
  }

  @NonNull
  public static TutorialGuidelineActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialGuidelineActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<TutorialGuidelineActvityBinding>inflateInternal(inflater, R.layout.tutorial_guideline_actvity, null, false, bindingComponent);
  }

  @NonNull
  public static TutorialGuidelineActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialGuidelineActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters, and the root view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<TutorialGuidelineActvityBinding>inflateInternal(inflater, R.layout.tutorial_guideline_actvity, root, attachToRoot, bindingComponent);
  }

  public static TutorialGuidelineActvityBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialGuidelineActvityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind resolves the binding by the tutorial_guideline_actvity layout id, so view
    // should come from that layout for the cast to hold.
    return (TutorialGuidelineActvityBinding)bind(bindingComponent, view, R.layout.tutorial_guideline_actvity);
  }
}
