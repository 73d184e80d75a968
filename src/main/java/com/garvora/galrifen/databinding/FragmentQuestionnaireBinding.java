/*
 * Exposes the views of the fragment_questionnaire layout as typed final fields and supplies static
 * entry points that either inflate that layout or attach to a view already inflated from it. Each
 * entry point resolves a binding component, defaulting to DataBindingUtil.getDefaultComponent(),
 * and hands it with R.layout.fragment_questionnaire to the data binding base class. The base class
 * produces the concrete binding, whose fields are filled through the protected constructor. The
 * fields are assigned once and never reassigned, so callers read widgets straight from the binding
 * instead of looking them up by id.
 */
package com.garvora.galrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenButton;
import com.garvora.galrifen.component.GalrifenEditText;
import com.garvora.galrifen.component.GalrifenTextView;

/**
 * Abstract, so instances come only from the inflate and bind factories below; the protected
 * constructor receives every view already resolved.
 */
public abstract class FragmentQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final GalrifenButton btnSendData;

  @NonNull
  public final CheckBox cbAccept;

  /**
   * Fifteen ConstraintLayout fields pair the digits 1 to 5 with the suffixes A1 to A3. The
   * ImageView and GalrifenTextView rating fields further down repeat the same fifteen-way naming,
   * so the container, image and label of one pairing share the same digit and suffix.
   */
  @NonNull
  public final ConstraintLayout clRate1BtnA1;

  @NonNull
  public final ConstraintLayout clRate1BtnA2;

  @NonNull
  public final ConstraintLayout clRate1BtnA3;

  @NonNull
  public final ConstraintLayout clRate2BtnA1;

  @NonNull
  public final ConstraintLayout clRate2BtnA2;

  @NonNull
  public final ConstraintLayout clRate2BtnA3;

  @NonNull
  public final ConstraintLayout clRate3BtnA1;

  @NonNull
  public final ConstraintLayout clRate3BtnA2;

  @NonNull
  public final ConstraintLayout clRate3BtnA3;

  @NonNull
  public final ConstraintLayout clRate4BtnA1;

  @NonNull
  public final ConstraintLayout clRate4BtnA2;

  @NonNull
  public final ConstraintLayout clRate4BtnA3;

  @NonNull
  public final ConstraintLayout clRate5BtnA1;

  @NonNull
  public final ConstraintLayout clRate5BtnA2;

  @NonNull
  public final ConstraintLayout clRate5BtnA3;

  @NonNull
  public final GalrifenEditText edtSurveyFreetext;

  @NonNull
  public final ImageView imvRating1A1;

  @NonNull
  public final ImageView imvRating1A2;

  @NonNull
  public final ImageView imvRating1A3;

  @NonNull
  public final ImageView imvRating2A1;

  @NonNull
  public final ImageView imvRating2A2;

  @NonNull
  public final ImageView imvRating2A3;

  @NonNull
  public final ImageView imvRating3A1;

  @NonNull
  public final ImageView imvRating3A2;

  @NonNull
  public final ImageView imvRating3A3;

  @NonNull
  public final ImageView imvRating4A1;

  @NonNull
  public final ImageView imvRating4A2;

  @NonNull
  public final ImageView imvRating4A3;

  @NonNull
  public final ImageView imvRating5A1;

  @NonNull
  public final ImageView imvRating5A2;

  @NonNull
  public final ImageView imvRating5A3;

  @NonNull
  public final ScrollView svSurveyContent;

  @NonNull
  public final GalrifenTextView tvFreetext1;

  @NonNull
  public final GalrifenTextView tvQuestion1;

  @NonNull
  public final GalrifenTextView tvQuestion2;

  @NonNull
  public final GalrifenTextView tvQuestion3;

  @NonNull
  public final GalrifenTextView tvRating1A1;

  @NonNull
  public final GalrifenTextView tvRating1A2;

  @NonNull
  public final GalrifenTextView tvRating1A3;

  @NonNull
  public final GalrifenTextView tvRating2A1;

  @NonNull
  public final GalrifenTextView tvRating2A2;

  @NonNull
  public final GalrifenTextView tvRating2A3;

  @NonNull
  public final GalrifenTextView tvRating3A1;

  @NonNull
  public final GalrifenTextView tvRating3A2;

  @NonNull
  public final GalrifenTextView tvRating3A3;

  @NonNull
  public final GalrifenTextView tvRating4A1;

  @NonNull
  public final GalrifenTextView tvRating4A2;

  @NonNull
  public final GalrifenTextView tvRating4A3;

  @NonNull
  public final GalrifenTextView tvRating5A1;

  @NonNull
  public final GalrifenTextView tvRating5A2;

  @NonNull
  public final GalrifenTextView tvRating5A3;

  @NonNull
  public final GalrifenTextView txtTitle;

  /**
   * Takes the binding component, the root view and the count of observed local fields for the base
   * class, then one view per field in declaration order. Neighbouring parameters often share a
   * type, so passing them in the wrong order compiles and silently swaps widgets.
   */
  protected FragmentQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GalrifenButton btnSendData, CheckBox cbAccept, ConstraintLayout clRate1BtnA1,
      ConstraintLayout clRate1BtnA2, ConstraintLayout clRate1BtnA3, ConstraintLayout clRate2BtnA1,
      ConstraintLayout clRate2BtnA2, ConstraintLayout clRate2BtnA3, ConstraintLayout clRate3BtnA1,
      ConstraintLayout clRate3BtnA2, ConstraintLayout clRate3BtnA3, ConstraintLayout clRate4BtnA1,
      ConstraintLayout clRate4BtnA2, ConstraintLayout clRate4BtnA3, ConstraintLayout clRate5BtnA1,
      ConstraintLayout clRate5BtnA2, ConstraintLayout clRate5BtnA3,
      GalrifenEditText edtSurveyFreetext, ImageView imvRating1A1, ImageView imvRating1A2,
      ImageView imvRating1A3, ImageView imvRating2A1, ImageView imvRating2A2, ImageView imvRating2A3,
      ImageView imvRating3A1, ImageView imvRating3A2, ImageView imvRating3A3, ImageView imvRating4A1,
      ImageView imvRating4A2, ImageView imvRating4A3, ImageView imvRating5A1, ImageView imvRating5A2,
      ImageView imvRating5A3, ScrollView svSurveyContent, GalrifenTextView tvFreetext1,
      GalrifenTextView tvQuestion1, GalrifenTextView tvQuestion2, GalrifenTextView tvQuestion3,
      GalrifenTextView tvRating1A1, GalrifenTextView tvRating1A2, GalrifenTextView tvRating1A3,
      GalrifenTextView tvRating2A1, GalrifenTextView tvRating2A2, GalrifenTextView tvRating2A3,
      GalrifenTextView tvRating3A1, GalrifenTextView tvRating3A2, GalrifenTextView tvRating3A3,
      GalrifenTextView tvRating4A1, GalrifenTextView tvRating4A2, GalrifenTextView tvRating4A3,
      GalrifenTextView tvRating5A1, GalrifenTextView tvRating5A2, GalrifenTextView tvRating5A3,
      GalrifenTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // No null checks are made, so the @NonNull contract on these fields depends on the caller
    // supplying every view.
    this.btnSendData = btnSendData;
    this.cbAccept = cbAccept;
    this.clRate1BtnA1 = clRate1BtnA1;
    this.clRate1BtnA2 = clRate1BtnA2;
    this.clRate1BtnA3 = clRate1BtnA3;
    this.clRate2BtnA1 = clRate2BtnA1;
    this.clRate2BtnA2 = clRate2BtnA2;
    this.clRate2BtnA3 = clRate2BtnA3;
    this.clRate3BtnA1 = clRate3BtnA1;
    this.clRate3BtnA2 = clRate3BtnA2;
    this.clRate3BtnA3 = clRate3BtnA3;
    this.clRate4BtnA1 = clRate4BtnA1;
    this.clRate4BtnA2 = clRate4BtnA2;
    this.clRate4BtnA3 = clRate4BtnA3;
    this.clRate5BtnA1 = clRate5BtnA1;
    this.clRate5BtnA2 = clRate5BtnA2;
    this.clRate5BtnA3 = clRate5BtnA3;
    this.edtSurveyFreetext = edtSurveyFreetext;
    this.imvRating1A1 = imvRating1A1;
    this.imvRating1A2 = imvRating1A2;
    this.imvRating1A3 = imvRating1A3;
    this.imvRating2A1 = imvRating2A1;
    this.imvRating2A2 = imvRating2A2;
    this.imvRating2A3 = imvRating2A3;
    this.imvRating3A1 = imvRating3A1;
    this.imvRating3A2 = imvRating3A2;
    this.imvRating3A3 = imvRating3A3;
    this.imvRating4A1 = imvRating4A1;
    this.imvRating4A2 = imvRating4A2;
    this.imvRating4A3 = imvRating4A3;
    this.imvRating5A1 = imvRating5A1;
    this.imvRating5A2 = imvRating5A2;
    this.imvRating5A3 = imvRating5A3;
    this.svSurveyContent = svSurveyContent;
    this.tvFreetext1 = tvFreetext1;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion3 = tvQuestion3;
    this.tvRating1A1 = tvRating1A1;
    this.tvRating1A2 = tvRating1A2;
    this.tvRating1A3 = tvRating1A3;
    this.tvRating2A1 = tvRating2A1;
    this.tvRating2A2 = tvRating2A2;
    this.tvRating2A3 = tvRating2A3;
    this.tvRating3A1 = tvRating3A1;
    this.tvRating3A2 = tvRating3A2;
    this.tvRating3A3 = tvRating3A3;
    this.tvRating4A1 = tvRating4A1;
    this.tvRating4A2 = tvRating4A2;
    this.tvRating4A3 = tvRating4A3;
    this.tvRating5A1 = tvRating5A1;
    this.tvRating5A2 = tvRating5A2;
    this.tvRating5A3 = tvRating5A3;
    this.txtTitle = txtTitle;
  }

  /**
   * Inflates fragment_questionnaire under root with the default binding component. attachToRoot
   * follows LayoutInflater rules, so a null root yields a view without parent layout params.
   */
  @NonNull
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant lets the caller choose the component; the other inflate overloads funnel into it
   * or into its root-less twin.
   */
  @Deprecated
  @NonNull
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id, binds the resulting tree and returns the concrete
    // binding typed as this abstract class.
    return ViewDataBinding.<FragmentQuestionnaireBinding>inflateInternal(inflater, R.layout.fragment_questionnaire, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent and takes no layout
    // params from one.
    return ViewDataBinding.<FragmentQuestionnaireBinding>inflateInternal(inflater, R.layout.fragment_questionnaire, null, false, component);
  }

  public static FragmentQuestionnaireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionnaireBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind takes the component first and the layout id last, the reverse of this
    // method's parameter order. The cast relies on the base class returning a binding for
    // R.layout.fragment_questionnaire.
    return (FragmentQuestionnaireBinding)bind(component, view, R.layout.fragment_questionnaire);
  }
}
