/*
 * Holds typed, final references to the id-bearing views of calculate_page_layout, so callers reach
 * them without findViewById. These include text views, three edit fields, one spinner, two
 * buttons, six Guidelines and several containers. A subclass looks the views up and passes them to
 * the protected constructor, which stores each one in its field. The static inflate and bind
 * methods create or attach the binding for that layout id. The overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated ones that take
 * it explicitly.
 */
package com.garvora.galrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenEditText;
import com.garvora.galrifen.component.GalrifenSpinnerView;
import com.garvora.galrifen.component.GalrifenTextView;

public abstract class CalculatePageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GalrifenTextView galrifenTextView;

  @NonNull
  public final Button calculateBtn;

  @NonNull
  public final Button calculateGpfBtn;

  @NonNull
  public final GalrifenTextView digitsOilPriceChangeTv;

  @NonNull
  public final GalrifenTextView digitsOilPriceTv;

  /**
   * Guidelines draw nothing; they are anchors that other views in the ConstraintLayout constrain
   * to. Changing one moves every view tied to it.
   */
  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final Guideline guidelinePromotionCenterVertical;

  @NonNull
  public final Guideline guidelinePromotionUnitVertical;

  @NonNull
  public final Guideline guidelineSummaryHorizontal;

  @NonNull
  public final Guideline guidelineSummaryVertical;

  @NonNull
  public final Guideline guidelineUnitVertical;

  @NonNull
  public final GalrifenTextView labelNamePromotion1Tv;

  @NonNull
  public final GalrifenTextView labelPromotion1Tv;

  /**
   * This field is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final GalrifenTextView oilPointReceiveTv;

  /**
   * oilPriceChangeEdt and oilPriceEdt share a type, as do many GalrifenTextView fields; swapping
   * same-typed constructor arguments compiles but binds the wrong views.
   */
  @NonNull
  public final GalrifenEditText oilPriceChangeEdt;

  @NonNull
  public final GalrifenEditText oilPriceEdt;

  @NonNull
  public final GalrifenTextView oilPriceTitleTv;

  @NonNull
  public final GalrifenTextView oilPriceUnitTv;

  @NonNull
  public final GalrifenSpinnerView oilTypeSpn;

  @NonNull
  public final GalrifenEditText paidValEdt;

  @NonNull
  public final GalrifenTextView promotion1Edt;

  @NonNull
  public final GalrifenTextView promotion2Edt;

  /**
   * It is typed as LinearLayout, so orientation and other LinearLayout methods are reachable
   * without a cast.
   */
  @NonNull
  public final LinearLayout totalContainer;

  @NonNull
  public final GalrifenTextView totalReceivePointToBathTv;

  @NonNull
  public final GalrifenTextView totalReceivePointTv;

  /**
   * Arguments map to fields by name, one to one. Each assignment below takes the same-named
   * parameter, and _localFieldCount goes to ViewDataBinding as the number of observed fields the
   * subclass tracks.
   */
  protected CalculatePageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GalrifenTextView galrifenTextView, Button calculateBtn, Button calculateGpfBtn,
      GalrifenTextView digitsOilPriceChangeTv, GalrifenTextView digitsOilPriceTv,
      Guideline guidelineCenterVertical, Guideline guidelinePromotionCenterVertical,
      Guideline guidelinePromotionUnitVertical, Guideline guidelineSummaryHorizontal,
      Guideline guidelineSummaryVertical, Guideline guidelineUnitVertical,
      GalrifenTextView labelNamePromotion1Tv, GalrifenTextView labelPromotion1Tv, View lineBottom,
      ConstraintLayout linearLayout, GalrifenTextView oilPointReceiveTv,
      GalrifenEditText oilPriceChangeEdt, GalrifenEditText oilPriceEdt,
      GalrifenTextView oilPriceTitleTv, GalrifenTextView oilPriceUnitTv,
      GalrifenSpinnerView oilTypeSpn, GalrifenEditText paidValEdt,
      GalrifenTextView promotion1Edt, GalrifenTextView promotion2Edt, LinearLayout totalContainer,
      GalrifenTextView totalReceivePointToBathTv, GalrifenTextView totalReceivePointTv) {
    // The super call must come first. Every field is final, so each is assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.galrifenTextView = galrifenTextView;
    this.calculateBtn = calculateBtn;
    this.calculateGpfBtn = calculateGpfBtn;
    this.digitsOilPriceChangeTv = digitsOilPriceChangeTv;
    this.digitsOilPriceTv = digitsOilPriceTv;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.guidelinePromotionCenterVertical = guidelinePromotionCenterVertical;
    this.guidelinePromotionUnitVertical = guidelinePromotionUnitVertical;
    this.guidelineSummaryHorizontal = guidelineSummaryHorizontal;
    this.guidelineSummaryVertical = guidelineSummaryVertical;
    this.guidelineUnitVertical = guidelineUnitVertical;
    this.labelNamePromotion1Tv = labelNamePromotion1Tv;
    this.labelPromotion1Tv = labelPromotion1Tv;
    this.lineBottom = lineBottom;
    this.linearLayout = linearLayout;
    this.oilPointReceiveTv = oilPointReceiveTv;
    this.oilPriceChangeEdt = oilPriceChangeEdt;
    this.oilPriceEdt = oilPriceEdt;
    this.oilPriceTitleTv = oilPriceTitleTv;
    this.oilPriceUnitTv = oilPriceUnitTv;
    this.oilTypeSpn = oilTypeSpn;
    this.paidValEdt = paidValEdt;
    this.promotion1Edt = promotion1Edt;
    this.promotion2Edt = promotion2Edt;
    this.totalContainer = totalContainer;
    this.totalReceivePointToBathTv = totalReceivePointToBathTv;
    this.totalReceivePointTv = totalReceivePointTv;
  }

  /**
   * Inflates with no parent and attachToRoot false. The root view therefore comes back detached,
   * without layout params from a parent.
   */
  @NonNull
  public static CalculatePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalculatePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalculatePageLayoutBinding>inflateInternal(inflater, R.layout.calculate_page_layout, null, false, component);
  }

  /**
   * Passing a parent with attachToRoot false lets the inflater take layout params from it without
   * adding the view. Passing true also adds the inflated view to root.
   */
  @NonNull
  public static CalculatePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalculatePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and forwarded untouched; the annotation allows null.
    return ViewDataBinding.<CalculatePageLayoutBinding>inflateInternal(inflater, R.layout.calculate_page_layout, root, attachToRoot, component);
  }

  /**
   * view must be the root of an inflated calculate_page_layout. The result is cast to this type
   * because the lookup returns a ViewDataBinding.
   */
  @NonNull
  public static CalculatePageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalculatePageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalculatePageLayoutBinding)bind(component, view, R.layout.calculate_page_layout);
  }
}
