/*
 * Gives typed, non-null access to eight views of the fragment_your_promotion layout: a top image,
 * a title, three LinearLayout containers and three RecyclerView lists. Instances come from inflate
 * or bind, which go through ViewDataBinding to build the concrete subclass. The final fields are
 * filled once by the protected constructor and stay tied to that one view tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenTextView;

public abstract class FragmentYourPromotionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hbdPromotionContainer;

  @NonNull
  public final ImageView imvTop;

  @NonNull
  public final LinearLayout nearbyContainer;

  @NonNull
  public final RecyclerView rcvBirthdayPromotionList;

  @NonNull
  public final RecyclerView rcvNearbyList;

  @NonNull
  public final RecyclerView rcvYourPromotionList;

  @NonNull
  public final GalrifenTextView txtTitle;

  @NonNull
  public final LinearLayout yourPromotionContainer;

  /**
   * Arguments are matched by position. The three LinearLayout parameters share a type, as do the
   * three RecyclerView parameters, so swapping two of the same type compiles but binds the wrong
   * view to a field.
   */
  protected FragmentYourPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hbdPromotionContainer, ImageView imvTop, LinearLayout nearbyContainer,
      RecyclerView rcvBirthdayPromotionList, RecyclerView rcvNearbyList,
      RecyclerView rcvYourPromotionList, GalrifenTextView txtTitle,
      LinearLayout yourPromotionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hbdPromotionContainer = hbdPromotionContainer;
    this.imvTop = imvTop;
    this.nearbyContainer = nearbyContainer;
    this.rcvBirthdayPromotionList = rcvBirthdayPromotionList;
    this.rcvNearbyList = rcvNearbyList;
    this.rcvYourPromotionList = rcvYourPromotionList;
    this.txtTitle = txtTitle;
    this.yourPromotionContainer = yourPromotionContainer;
  }

  /**
   * Falls back to the default binding component from DataBindingUtil. root supplies layout
   * parameters, and it becomes the parent of the new tree only when attachToRoot is true.
   */
  @NonNull
  public static FragmentYourPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYourPromotionBinding>inflateInternal(inflater, R.layout.fragment_your_promotion, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not added to any
   * container.
   */
  @NonNull
  public static FragmentYourPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYourPromotionBinding>inflateInternal(inflater, R.layout.fragment_your_promotion, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fragment_your_promotion layout. The layout id
   * passed on selects the binding class that the cast assumes.
   */
  public static FragmentYourPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYourPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYourPromotionBinding)bind(component, view, R.layout.fragment_your_promotion);
  }
}
