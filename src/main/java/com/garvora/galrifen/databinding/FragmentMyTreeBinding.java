/*
 * Declares the views of the tree layout as five public final fields plus a bindable presenter, and
 * offers static ways to create the binding. setPresenter is left to a subclass, while getPresenter
 * returns whatever mPresenter holds, which is null until one is set. The inflate and bind
 * overloads resolve to inflateInternal or to the inherited bind with R.layout.fragment_my_tree,
 * and the short forms fill in DataBindingUtil.getDefaultComponent().
 */
package com.garvora.galrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenTextView;
import com.garvora.galrifen.page.tree.MyTreePresenter;

public abstract class FragmentMyTreeBinding extends ViewDataBinding {
  @NonNull
  public final GalrifenTextView lastCo2Tv;

  @NonNull
  public final GalrifenTextView totalCo2Tv;

  @NonNull
  public final GalrifenTextView totalTreeTv;

  @NonNull
  public final ImageView treeIv;

  @NonNull
  public final GalrifenTextView txtTitle;

  /**
   * Subclasses write this field in setPresenter, and getPresenter reads it back.
   */
  @Bindable
  protected MyTreePresenter mPresenter;

  /**
   * A subclass passes in views it has already located, and they are stored once.
   */
  protected FragmentMyTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GalrifenTextView lastCo2Tv, GalrifenTextView totalCo2Tv, GalrifenTextView totalTreeTv,
      ImageView treeIv, GalrifenTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastCo2Tv = lastCo2Tv;
    this.totalCo2Tv = totalCo2Tv;
    this.totalTreeTv = totalTreeTv;
    this.treeIv = treeIv;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass decides whether setting the presenter also marks anything dirty.
   */
  public abstract void setPresenter(@Nullable MyTreePresenter presenter);

  @Nullable
  public MyTreePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentMyTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyTreeBinding>inflateInternal(inflater, R.layout.fragment_my_tree, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the returned root is not attached to any view group.
    return ViewDataBinding.<FragmentMyTreeBinding>inflateInternal(inflater, R.layout.fragment_my_tree, null, false, component);
  }

  @Nullable
  public static FragmentMyTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentMyTreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited bind for the fragment_my_tree layout id.
    return (FragmentMyTreeBinding)bind(component, view, R.layout.fragment_my_tree);
  }
}
