// Data-binding class for layout/item_profile_redeem: written in the form the data-binding compiler gives,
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.garvora.galrifen.component.GalrifenButton;
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.component.GalrifenTextView;

/**
 * Abstract binding for item_profile_redeem. It exposes eight id-bearing child views as final
 * public fields, so callers reach the redeem button, cover image, point progress bar, two
 * containers and three text views without findViewById. The static factories return the concrete
 * subclass built by the data-binding runtime.
 */
public abstract class ItemProfileRedeemBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned. Its declared type must
   * match the view class in the layout, or the subclass's cast fails at inflate time.
   */
  @NonNull
  public final GalrifenButton btnRedeem;

  @NonNull
  public final GalrifenLazyImageView imvCover;

  @NonNull
  public final LinearLayout nearPointContainer;

  @NonNull
  public final ProgressBar pgbPoint;

  @NonNull
  public final LinearLayout redeemContainer;

  @NonNull
  public final GalrifenTextView txtDesc;

  @NonNull
  public final GalrifenTextView txtPoint;

  @NonNull
  public final GalrifenTextView txtRedeemPoint;

  /**
   * The parameter order is the order in which the subclass passes bindings slots 1 to 8.
   * Same-typed views could be swapped without any error if the two orders drifted apart. Example:
   * txtDesc, txtPoint and txtRedeemPoint are all GalrifenTextView, and nearPointContainer and
   * redeemContainer are both LinearLayout.
   */
  protected ItemProfileRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GalrifenButton btnRedeem,
      GalrifenLazyImageView imvCover,
      LinearLayout nearPointContainer,
      ProgressBar pgbPoint,
      LinearLayout redeemContainer,
      GalrifenTextView txtDesc,
      GalrifenTextView txtPoint,
      GalrifenTextView txtRedeemPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeem = btnRedeem;
    this.imvCover = imvCover;
    this.nearPointContainer = nearPointContainer;
    this.pgbPoint = pgbPoint;
    this.redeemContainer = redeemContainer;
    this.txtDesc = txtDesc;
    this.txtPoint = txtPoint;
    this.txtRedeemPoint = txtRedeemPoint;
  }

  @NonNull
  public static ItemProfileRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // No component is given, so the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. With false, root only provides
    // layout parameters.
    return ViewDataBinding.<ItemProfileRedeemBinding>inflateInternal(inflater, R.layout.item_profile_redeem, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root view gets no layout parameters from a container here.
    return ViewDataBinding.<ItemProfileRedeemBinding>inflateInternal(inflater, R.layout.item_profile_redeem, null, false, component);
  }

  public static ItemProfileRedeemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_profile_redeem, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProfileRedeemBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime reads the layout id to build the matching subclass, which fills the eight view
    // fields from the existing view tree.
    return (ItemProfileRedeemBinding) bind(component, view, R.layout.item_profile_redeem);
  }
}
