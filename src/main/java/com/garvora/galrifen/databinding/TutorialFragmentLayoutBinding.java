/*
 * Gives typed access to the image view and message text view of tutorial_fragment_layout.
 * Instances come from the inflate overloads, which load that layout through ViewDataBinding, or
 * from bind on a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class TutorialFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GalrifenLazyImageView tutorialImvImage;

  @NonNull
  public final GalrifenTextView tutorialTxtMessage;

  /**
   * Stores the two views supplied by the concrete subclass; both fields are marked non-null.
   */
  protected TutorialFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GalrifenLazyImageView tutorialImvImage, GalrifenTextView tutorialTxtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorialImvImage = tutorialImvImage;
    this.tutorialTxtMessage = tutorialTxtMessage;
  }

  @NonNull
  public static TutorialFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The returned root view is detached because no parent is given.
    return ViewDataBinding.<TutorialFragmentLayoutBinding>inflateInternal(inflater, R.layout.tutorial_fragment_layout, null, false, bindingComponent);
  }

  @NonNull
  public static TutorialFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root view joins root only when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<TutorialFragmentLayoutBinding>inflateInternal(inflater, R.layout.tutorial_fragment_layout, root, attachToRoot, bindingComponent);
  }

  public static TutorialFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind resolves the binding by the tutorial_fragment_layout id, so view should come
    // from that layout.
    return (TutorialFragmentLayoutBinding)bind(bindingComponent, view, R.layout.tutorial_fragment_layout);
  }
}
