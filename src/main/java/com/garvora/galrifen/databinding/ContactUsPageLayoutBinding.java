/*
 * Declares typed handles for the eleven views of the contact-us page layout, together with the
 * static entry points that create a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.contact_us_page_layout. Every bind overload ends
 * in ViewDataBinding.bind with the same layout id. Overloads without a component argument fill it
 * in from DataBindingUtil.getDefaultComponent. A subclass hands the found views to the protected
 * constructor, which stores each one exactly once.
 */
package com.garvora.galrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.component.GalrifenTextView;

public abstract class ContactUsPageLayoutBinding extends ViewDataBinding {
  /**
   * Like every view field below, this is final and assigned only in the constructor, so the
   * reference stays fixed for the life of the binding.
   */
  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final LinearLayout contactUsPageLayoutButtonEmail;

  @NonNull
  public final LinearLayout contactUsPageLayoutButtonFaq;

  @NonNull
  public final LinearLayout contactUsPageLayoutButtonHotline;

  @NonNull
  public final LinearLayout contactUsPageLayoutButtonLiveChat;

  @NonNull
  public final LinearLayout contactUsPageLayoutButtonLostCard;

  @NonNull
  public final GalrifenLazyImageView imvImage;

  @NonNull
  public final ImageView imvTop;

  @NonNull
  public final ImageView ivBgBottom;

  @NonNull
  public final GalrifenTextView txtEmail;

  @NonNull
  public final GalrifenTextView txtTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view
   * parameters must arrive in this declared order, and any subclass has to pass its found views in
   * the same sequence.
   */
  protected ContactUsPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressContainer, LinearLayout contactUsPageLayoutButtonEmail,
      LinearLayout contactUsPageLayoutButtonFaq, LinearLayout contactUsPageLayoutButtonHotline,
      LinearLayout contactUsPageLayoutButtonLiveChat, LinearLayout contactUsPageLayoutButtonLostCard,
      GalrifenLazyImageView imvImage, ImageView imvTop, ImageView ivBgBottom,
      GalrifenTextView txtEmail, GalrifenTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContainer = addressContainer;
    this.contactUsPageLayoutButtonEmail = contactUsPageLayoutButtonEmail;
    this.contactUsPageLayoutButtonFaq = contactUsPageLayoutButtonFaq;
    this.contactUsPageLayoutButtonHotline = contactUsPageLayoutButtonHotline;
    this.contactUsPageLayoutButtonLiveChat = contactUsPageLayoutButtonLiveChat;
    this.contactUsPageLayoutButtonLostCard = contactUsPageLayoutButtonLostCard;
    this.imvImage = imvImage;
    this.imvTop = imvTop;
    this.ivBgBottom = ivBgBottom;
    this.txtEmail = txtEmail;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ContactUsPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater semantics apply. When attachToRoot is true, the inflated tree is added to
    // root. When it is false and root is non-null, root only supplies layout params.
    return ViewDataBinding.<ContactUsPageLayoutBinding>inflateInternal(inflater, R.layout.contact_us_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUsPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the tree detached, so its top-level layout params have no
    // parent to be generated from.
    return ViewDataBinding.<ContactUsPageLayoutBinding>inflateInternal(inflater, R.layout.contact_us_page_layout, null, false, component);
  }

  public static ContactUsPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUsPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the view against contact_us_page_layout, and
    // the result is narrowed to this type by the cast.
    return (ContactUsPageLayoutBinding)bind(component, view, R.layout.contact_us_page_layout);
  }
}
