/*
 * Exposes the fragment_main_member_activity layout as typed fields, namely a FrameLayout
 * container, two buttons and a title, together with a bindable presenter reference. Static
 * factories inflate the layout or wrap an existing view through ViewDataBinding helpers keyed by
 * its layout id. The concrete subclass implements setPresenter, and getPresenter returns whatever
 * was last set, or null before that. A caller therefore inflates first and then supplies the
 * presenter that button clicks are meant to reach.
 */
package com.garvora.galrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenTextView;
import com.garvora.galrifen.page.mainmemberactivity.MainMemberActivityPresenter;

public abstract class FragmentMainMemberActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button memberActivityNewsBtn;

  @NonNull
  public final Button memberActivityRegisterBtn;

  @NonNull
  public final GalrifenTextView txtTitle;

  @Bindable
  protected MainMemberActivityPresenter mPresenter;

  /**
   * Stores the four views located by the subclass in the order container, news button, register
   * button, title.
   */
  protected FragmentMainMemberActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, Button memberActivityNewsBtn,
      Button memberActivityRegisterBtn, GalrifenTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.memberActivityNewsBtn = memberActivityNewsBtn;
    this.memberActivityRegisterBtn = memberActivityRegisterBtn;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract so the subclass can mark its dirty flags and schedule a rebind while storing the
   * value.
   */
  public abstract void setPresenter(@Nullable MainMemberActivityPresenter presenter);

  @Nullable
  public MainMemberActivityPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentMainMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root, but the binding still wraps the layout's own
    // root view.
    return ViewDataBinding.<FragmentMainMemberActivityBinding>inflateInternal(inflater, R.layout.fragment_main_member_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the result is detached and the presenter is still null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainMemberActivityBinding>inflateInternal(inflater, R.layout.fragment_main_member_activity, null, false, component);
  }

  /**
   * The view must be a fragment_main_member_activity root, since the layout id selects the class
   * built.
   */
  public static FragmentMainMemberActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMemberActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainMemberActivityBinding)bind(component, view, R.layout.fragment_main_member_activity);
  }
}
