/*
 * Exposes the single button of the fragment_questionnaire_finish layout as a final field and
 * offers inflate and bind entry points. Each entry point resolves a binding component and passes
 * R.layout.fragment_questionnaire_finish to the data binding base class, which returns the
 * concrete binding.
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
import com.garvora.galrifen.component.GalrifenButton;

public abstract class FragmentQuestionnaireFinishBinding extends ViewDataBinding {
  @NonNull
  public final GalrifenButton btnFinish;

  /**
   * Stores btnFinish without a null check; the subclass supplies it after resolving the view from
   * the inflated tree.
   */
  protected FragmentQuestionnaireFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GalrifenButton btnFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
  }

  @NonNull
  public static FragmentQuestionnaireFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a null root yields a view without parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionnaireFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionnaireFinishBinding>inflateInternal(inflater, R.layout.fragment_questionnaire_finish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionnaireFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionnaireFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a parentless root view that the caller must attach itself.
    return ViewDataBinding.<FragmentQuestionnaireFinishBinding>inflateInternal(inflater, R.layout.fragment_questionnaire_finish, null, false, component);
  }

  public static FragmentQuestionnaireFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionnaireFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_questionnaire_finish.
    return (FragmentQuestionnaireFinishBinding)bind(component, view, R.layout.fragment_questionnaire_finish);
  }
}
