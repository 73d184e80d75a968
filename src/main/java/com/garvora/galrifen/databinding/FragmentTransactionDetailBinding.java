/*
 * Gives typed, non-null access to the eleven views of the fragment_transaction_detail layout,
 * which are a close button and ten GalrifenTextView fields. Callers get an instance from inflate,
 * which builds a new view tree, or from bind, which wraps a view tree that already exists. Both
 * routes go through ViewDataBinding, which creates the concrete subclass and fills the fields
 * through the protected constructor. The fields are final and set once, so a binding stays tied to
 * one view tree for its whole life.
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

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenTextView;

public abstract class FragmentTransactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final GalrifenTextView txtAwardPoint;

  @NonNull
  public final GalrifenTextView txtBalancePoint;

  @NonNull
  public final GalrifenTextView txtCo2;

  @NonNull
  public final GalrifenTextView txtDate;

  @NonNull
  public final GalrifenTextView txtLocation;

  @NonNull
  public final GalrifenTextView txtProduct;

  @NonNull
  public final GalrifenTextView txtQuality;

  @NonNull
  public final GalrifenTextView txtRedeemPoint;

  @NonNull
  public final GalrifenTextView txtTime;

  @NonNull
  public final GalrifenTextView txtValue;

  /**
   * Views are matched by position, not by name. Swapping two GalrifenTextView arguments still
   * compiles but binds the wrong view to the field.
   */
  protected FragmentTransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, GalrifenTextView txtAwardPoint, GalrifenTextView txtBalancePoint,
      GalrifenTextView txtCo2, GalrifenTextView txtDate, GalrifenTextView txtLocation,
      GalrifenTextView txtProduct, GalrifenTextView txtQuality, GalrifenTextView txtRedeemPoint,
      GalrifenTextView txtTime, GalrifenTextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.txtAwardPoint = txtAwardPoint;
    this.txtBalancePoint = txtBalancePoint;
    this.txtCo2 = txtCo2;
    this.txtDate = txtDate;
    this.txtLocation = txtLocation;
    this.txtProduct = txtProduct;
    this.txtQuality = txtQuality;
    this.txtRedeemPoint = txtRedeemPoint;
    this.txtTime = txtTime;
    this.txtValue = txtValue;
  }

  /**
   * Uses the default binding component from DataBindingUtil, so callers need not pass one. When
   * attachToRoot is true the new tree is added to root; when it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionDetailBinding>inflateInternal(inflater, R.layout.fragment_transaction_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view gets no layout
   * parameters from a container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionDetailBinding>inflateInternal(inflater, R.layout.fragment_transaction_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_transaction_detail, and that view must be the
   * layout's root. The layout id passed on selects the binding type, and the cast at the end
   * relies on that type.
   */
  public static FragmentTransactionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTransactionDetailBinding)bind(component, view, R.layout.fragment_transaction_detail);
  }
}
