/*
 * Declares the views of the member profile layout as 13 public final fields and offers static ways
 * to create the binding. Each inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.fragment_member_profile. Both bind overloads resolve to the inherited bind for an
 * existing view, and each result is cast to this type. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones that take an explicit
 * component. The protected constructor receives views a subclass has already found and stores
 * them, so the fields are set once and never change.
 */
package com.garvora.galrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyneno.android.tool.webkit.ToolWebView;
import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.component.GalrifenTextView;

public abstract class FragmentMemberProfileBinding extends ViewDataBinding {
  @NonNull
  public final GalrifenTextView btnQrCode;

  @NonNull
  public final ImageView imvTop;

  @NonNull
  public final LinearLayout llMemClass;

  @NonNull
  public final GalrifenTextView profilePageLayoutBtnEdit;

  @NonNull
  public final ImageButton profilePageLayoutImageviewCamera;

  @NonNull
  public final GalrifenLazyImageView profilePageLayoutImageviewProfile;

  @NonNull
  public final RecyclerView profilePageLayoutRcvContent;

  @NonNull
  public final GalrifenTextView profilePageLayoutTextviewExpireDate;

  @NonNull
  public final GalrifenTextView profilePageLayoutTextviewExpirePoint;

  @NonNull
  public final GalrifenTextView profilePageLayoutTextviewMemberNo;

  @NonNull
  public final GalrifenTextView profilePageLayoutTextviewName;

  @NonNull
  public final GalrifenTextView txtScore;

  @NonNull
  public final ToolWebView webLanding;

  protected FragmentMemberProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GalrifenTextView btnQrCode, ImageView imvTop, LinearLayout llMemClass,
      GalrifenTextView profilePageLayoutBtnEdit, ImageButton profilePageLayoutImageviewCamera,
      GalrifenLazyImageView profilePageLayoutImageviewProfile,
      RecyclerView profilePageLayoutRcvContent, GalrifenTextView profilePageLayoutTextviewExpireDate,
      GalrifenTextView profilePageLayoutTextviewExpirePoint,
      GalrifenTextView profilePageLayoutTextviewMemberNo,
      GalrifenTextView profilePageLayoutTextviewName, GalrifenTextView txtScore,
      ToolWebView webLanding) {
    // _localFieldCount goes straight to the base, which uses it to size its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQrCode = btnQrCode;
    this.imvTop = imvTop;
    this.llMemClass = llMemClass;
    this.profilePageLayoutBtnEdit = profilePageLayoutBtnEdit;
    this.profilePageLayoutImageviewCamera = profilePageLayoutImageviewCamera;
    this.profilePageLayoutImageviewProfile = profilePageLayoutImageviewProfile;
    this.profilePageLayoutRcvContent = profilePageLayoutRcvContent;
    this.profilePageLayoutTextviewExpireDate = profilePageLayoutTextviewExpireDate;
    this.profilePageLayoutTextviewExpirePoint = profilePageLayoutTextviewExpirePoint;
    this.profilePageLayoutTextviewMemberNo = profilePageLayoutTextviewMemberNo;
    this.profilePageLayoutTextviewName = profilePageLayoutTextviewName;
    this.txtScore = txtScore;
    this.webLanding = webLanding;
  }

  @NonNull
  public static FragmentMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root is still used,
    // when given, for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and is passed to inflateInternal as it is.
    return ViewDataBinding.<FragmentMemberProfileBinding>inflateInternal(inflater, R.layout.fragment_member_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is not attached, and the caller must add it
    // to a view hierarchy.
    return ViewDataBinding.<FragmentMemberProfileBinding>inflateInternal(inflater, R.layout.fragment_member_profile, null, false, component);
  }

  @Nullable
  public static FragmentMemberProfileBinding bind(@NonNull View view) {
    // The result is @Nullable, so callers should check it before use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentMemberProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind works from the given view and the fragment_member_profile layout id, and
    // its result is cast to this type.
    return (FragmentMemberProfileBinding)bind(component, view, R.layout.fragment_member_profile);
  }
}
