// Data-binding class for layout/profile_transaction_element: written in the form the data-binding compiler gives,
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
import com.garvora.galrifen.component.GalrifenButton;
import com.garvora.galrifen.component.GalrifenTextView;

/**
 * Abstract binding for profile_transaction_element exposing five views as public final fields: a
 * questionnaire button and four text views for date, detail, remaining score and score.
 */
public abstract class ProfileTransactionElementBinding extends ViewDataBinding {
  @NonNull
  public final GalrifenButton btnQuestionnaire;

  @NonNull
  public final GalrifenTextView profileHistoryElementTextviewDate;

  @NonNull
  public final GalrifenTextView profileHistoryElementTextviewDetail;

  /**
   * Shares its type with the score view below, so only the constructor's argument order keeps the
   * two apart.
   */
  @NonNull
  public final GalrifenTextView profileHistoryElementTextviewRemainingScore;

  @NonNull
  public final GalrifenTextView profileHistoryElementTextviewScore;

  /**
   * Parameter order matches slots 1 to 5 that the implementing class casts; the four
   * GalrifenTextView parameters share a type, so a swap would compile but attach, for example, the
   * score field to the date view.
   */
  protected ProfileTransactionElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GalrifenButton btnQuestionnaire,
      GalrifenTextView profileHistoryElementTextviewDate,
      GalrifenTextView profileHistoryElementTextviewDetail,
      GalrifenTextView profileHistoryElementTextviewRemainingScore,
      GalrifenTextView profileHistoryElementTextviewScore) {
    // super runs first, then each field is set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuestionnaire = btnQuestionnaire;
    this.profileHistoryElementTextviewDate = profileHistoryElementTextviewDate;
    this.profileHistoryElementTextviewDetail = profileHistoryElementTextviewDetail;
    this.profileHistoryElementTextviewRemainingScore = profileHistoryElementTextviewRemainingScore;
    this.profileHistoryElementTextviewScore = profileHistoryElementTextviewScore;
  }

  @NonNull
  public static ProfileTransactionElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and defers to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileTransactionElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.profile_transaction_element under root, attaching only if attachToRoot is
    // true; with a non-null root but no attach, root still supplies layout params.
    return ViewDataBinding.<ProfileTransactionElementBinding>inflateInternal(inflater, R.layout.profile_transaction_element, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileTransactionElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileTransactionElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new root is detached and gets no parent layout params.
    return ViewDataBinding.<ProfileTransactionElementBinding>inflateInternal(inflater, R.layout.profile_transaction_element, null, false, component);
  }

  public static ProfileTransactionElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileTransactionElementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes this layout id maps to
    // ProfileTransactionElementBinding.
    return (ProfileTransactionElementBinding) bind(component, view, R.layout.profile_transaction_element);
  }
}
