/*
 * Gives typed, non-null access to the views of the home_fragment layout: fourteen ImageButton
 * fields, six LinearLayout rows, a ViewPagerIndicator and an AutoScrollViewPager. It also carries
 * a bindable HomePresenter. A concrete subclass must implement setPresenter, while getPresenter
 * only reads the stored field. Instances come from inflate or bind, which go through
 * ViewDataBinding to create the concrete subclass and fill the final view fields once through the
 * protected constructor.
 */
package com.garvora.galrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.garvora.galrifen.R;
import com.garvora.galrifen.page.home.HomePresenter;

import me.angeldevil.autoscrollviewpager.AutoScrollViewPager;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton homeBtnActivity;

  @NonNull
  public final ImageButton homeBtnBusiness;

  @NonNull
  public final ImageButton homeBtnContact;

  @NonNull
  public final ImageButton homeBtnDonation;

  @NonNull
  public final ImageButton homeBtnEmergencyCall;

  @NonNull
  public final ImageButton homeBtnMedia;

  @NonNull
  public final ImageButton homeBtnMembership;

  @NonNull
  public final ImageButton homeBtnOilPrice;

  @NonNull
  public final ImageButton homeBtnPrNew;

  @NonNull
  public final ImageButton homeBtnReward;

  @NonNull
  public final ImageButton homeBtnSetting;

  @NonNull
  public final ImageButton homeBtnStation;

  @NonNull
  public final ImageButton homeBtnTermCondition;

  @NonNull
  public final ImageButton homeBtnYourPromotion;

  @NonNull
  public final LinearLayout homeRow1;

  @NonNull
  public final LinearLayout homeRow2;

  @NonNull
  public final LinearLayout homeRow3;

  @NonNull
  public final LinearLayout homeRow4;

  @NonNull
  public final LinearLayout homeRow6;

  @NonNull
  public final LinearLayout homeRow7;

  @NonNull
  public final ViewPagerIndicator homeViewPagerIndicator;

  @NonNull
  public final AutoScrollViewPager homeVpgHilight;

  @Bindable
  protected HomePresenter mPresenter;

  /**
   * The fourteen ImageButton parameters share one type and the six LinearLayout parameters share
   * another. Arguments must therefore follow this exact order, because a swap compiles and
   * silently binds the wrong view.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton homeBtnActivity, ImageButton homeBtnBusiness, ImageButton homeBtnContact,
      ImageButton homeBtnDonation, ImageButton homeBtnEmergencyCall, ImageButton homeBtnMedia,
      ImageButton homeBtnMembership, ImageButton homeBtnOilPrice, ImageButton homeBtnPrNew,
      ImageButton homeBtnReward, ImageButton homeBtnSetting, ImageButton homeBtnStation,
      ImageButton homeBtnTermCondition, ImageButton homeBtnYourPromotion, LinearLayout homeRow1,
      LinearLayout homeRow2, LinearLayout homeRow3, LinearLayout homeRow4, LinearLayout homeRow6,
      LinearLayout homeRow7, ViewPagerIndicator homeViewPagerIndicator,
      AutoScrollViewPager homeVpgHilight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBtnActivity = homeBtnActivity;
    this.homeBtnBusiness = homeBtnBusiness;
    this.homeBtnContact = homeBtnContact;
    this.homeBtnDonation = homeBtnDonation;
    this.homeBtnEmergencyCall = homeBtnEmergencyCall;
    this.homeBtnMedia = homeBtnMedia;
    this.homeBtnMembership = homeBtnMembership;
    this.homeBtnOilPrice = homeBtnOilPrice;
    this.homeBtnPrNew = homeBtnPrNew;
    this.homeBtnReward = homeBtnReward;
    this.homeBtnSetting = homeBtnSetting;
    this.homeBtnStation = homeBtnStation;
    this.homeBtnTermCondition = homeBtnTermCondition;
    this.homeBtnYourPromotion = homeBtnYourPromotion;
    this.homeRow1 = homeRow1;
    this.homeRow2 = homeRow2;
    this.homeRow3 = homeRow3;
    this.homeRow4 = homeRow4;
    this.homeRow6 = homeRow6;
    this.homeRow7 = homeRow7;
    this.homeViewPagerIndicator = homeViewPagerIndicator;
    this.homeVpgHilight = homeVpgHilight;
  }

  /**
   * The concrete class decides how the presenter is stored and applied. The annotation allows a
   * null argument.
   */
  public abstract void setPresenter(@Nullable HomePresenter presenter);

  @Nullable
  public HomePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component from DataBindingUtil. root lends layout parameters and
   * becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads pass the layout id home_fragment straight to inflateInternal, which
   * inflates that layout and returns its binding.
   */
  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add the returned root view to
   * a container itself.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  /**
   * Takes the root of an already inflated home_fragment tree. The cast at the end assumes that
   * layout id maps to this binding type.
   */
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
