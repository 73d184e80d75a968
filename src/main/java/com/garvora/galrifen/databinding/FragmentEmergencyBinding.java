/*
 * Exposes the views of the fragment_emergency layout as typed final fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * passes R.layout.fragment_emergency to a ViewDataBinding helper, which builds the concrete
 * binding. The fields are filled once in the constructor and never change afterwards. The class
 * declares no bindable variables, so callers only read the fields, for example to attach adapters
 * to the three RecyclerViews.
 */
package com.garvora.galrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenTextView;

public abstract class FragmentEmergencyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvTop;

  @NonNull
  public final RecyclerView rcvGroupInformation;

  @NonNull
  public final RecyclerView rcvGroupPolice;

  @NonNull
  public final RecyclerView rcvGroupRescue;

  @NonNull
  public final GalrifenTextView txtGroupInformationTitle;

  @NonNull
  public final GalrifenTextView txtGroupPoliceTitle;

  @NonNull
  public final GalrifenTextView txtGroupRescueTitle;

  @NonNull
  public final GalrifenTextView txtTitle;

  /**
   * Receives views the subclass has already located in the inflated tree and stores them
   * unchanged; _localFieldCount goes straight to the base class.
   */
  protected FragmentEmergencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvTop, RecyclerView rcvGroupInformation, RecyclerView rcvGroupPolice,
      RecyclerView rcvGroupRescue, GalrifenTextView txtGroupInformationTitle,
      GalrifenTextView txtGroupPoliceTitle, GalrifenTextView txtGroupRescueTitle,
      GalrifenTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvTop = imvTop;
    this.rcvGroupInformation = rcvGroupInformation;
    this.rcvGroupPolice = rcvGroupPolice;
    this.rcvGroupRescue = rcvGroupRescue;
    this.txtGroupInformationTitle = txtGroupInformationTitle;
    this.txtGroupPoliceTitle = txtGroupPoliceTitle;
    this.txtGroupRescueTitle = txtGroupRescueTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root, but the returned binding still wraps
    // the layout's own root view, not root. When it is false, root only supplies layout params.
    return ViewDataBinding.<FragmentEmergencyBinding>inflateInternal(inflater, R.layout.fragment_emergency, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmergencyBinding>inflateInternal(inflater, R.layout.fragment_emergency, null, false, component);
  }

  /**
   * The view must be the root of a fragment_emergency inflation, because the layout id passed on
   * selects which binding class is built for it.
   */
  public static FragmentEmergencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmergencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is taken as a plain Object and handed through unchanged.
    return (FragmentEmergencyBinding)bind(component, view, R.layout.fragment_emergency);
  }
}
