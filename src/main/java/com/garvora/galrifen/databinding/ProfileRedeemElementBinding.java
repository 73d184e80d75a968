/*
 * Gives typed access to the two views of the profile_redeem_element layout: the RecyclerView
 * rcvRedeem and the GalrifenTextView txtRedeem. Instances come from the inflate overloads, which
 * build the tree from R.layout.profile_redeem_element, or from bind on a tree that already exists.
 * The overloads without a component look up the default one and delegate to the overloads that
 * take one. Both fields are final and set once by the constructor.
 */
package com.garvora.galrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenTextView;

public abstract class ProfileRedeemElementBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvRedeem;

    @NonNull
    public final GalrifenTextView txtRedeem;

    /**
     * Receives rcvRedeem and txtRedeem already located in the tree, and _localFieldCount sizes the
     * base class's observer table.
     */
    protected ProfileRedeemElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rcvRedeem, GalrifenTextView txtRedeem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvRedeem = rcvRedeem;
        this.txtRedeem = txtRedeem;
    }

    @NonNull
    public static ProfileRedeemElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, which may be null, and keeps the caller's parent and attach
        // flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileRedeemElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters, so the caller must add
        // the view itself.
        return ViewDataBinding.<ProfileRedeemElementBinding>inflateInternal(inflater, R.layout.profile_redeem_element, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileRedeemElementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileRedeemElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent means no container resolves the layout's root parameters.
        return ViewDataBinding.<ProfileRedeemElementBinding>inflateInternal(inflater, R.layout.profile_redeem_element, null, false, component);
    }

    public static ProfileRedeemElementBinding bind(@NonNull View view) {
        // The view must be the root of a profile_redeem_element tree for the lookup by layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileRedeemElementBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProfileRedeemElementBinding)bind(component, view, R.layout.profile_redeem_element);
    }
}
