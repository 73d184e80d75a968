// Data-binding class for layout/tutorial_guideline_fragment_layout: written in the form the data-binding compiler gives,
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
import android.widget.ImageView;

/**
 * Typed access to the single image view of the tutorial page layout; each inflate and bind
 * overload resolves through ViewDataBinding with the tutorial_guideline_fragment_layout id.
 */
public abstract class TutorialGuidelineFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Set once from mapping slot 1 by the subclass and never reassigned.
   */
  @NonNull
  public final ImageView tutorialGuidelineImvImage;

  protected TutorialGuidelineFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tutorialGuidelineImvImage) {
    // The subclass passes 0 as the local field count, so nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorialGuidelineImvImage = tutorialGuidelineImvImage;
  }

  @NonNull
  public static TutorialGuidelineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this is the four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TutorialGuidelineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is added to root; if false, root only supplies layout
    // parameters for the returned view.
    return ViewDataBinding.<TutorialGuidelineFragmentLayoutBinding>inflateInternal(inflater, R.layout.tutorial_guideline_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialGuidelineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TutorialGuidelineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root gets no container layout
    // parameters.
    return ViewDataBinding.<TutorialGuidelineFragmentLayoutBinding>inflateInternal(inflater, R.layout.tutorial_guideline_fragment_layout, null, false, component);
  }

  public static TutorialGuidelineFragmentLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TutorialGuidelineFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated tutorial_guideline_fragment_layout; the base result is
    // cast to this type.
    return (TutorialGuidelineFragmentLayoutBinding) bind(component, view, R.layout.tutorial_guideline_fragment_layout);
  }
}
