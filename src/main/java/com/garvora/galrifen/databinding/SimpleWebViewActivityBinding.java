/*
 * Gives typed access to three views of simple_web_view_activity: a back row, its image button and
 * a constraint container. Overloads without a component read DataBindingUtil.getDefaultComponent()
 * and forward to deprecated versions, which pass the layout id to ViewDataBinding. A subclass
 * supplies the views through the protected constructor, and the final fields do not change
 * afterwards.
 */
package com.garvora.galrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;

public abstract class SimpleWebViewActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout simpleWvBackLl;
    @NonNull
    public final ImageButton simpleWvBtnBack;
    @NonNull
    public final ConstraintLayout simpleWvFragmentContainer;

    /**
     * Views arrive in field-name order. _localFieldCount is the number of observed fields the base
     * class tracks for this binding.
     */
    protected SimpleWebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout simpleWvBackLl, ImageButton simpleWvBtnBack,
        ConstraintLayout simpleWvFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.simpleWvBackLl = simpleWvBackLl;
        this.simpleWvBtnBack = simpleWvBtnBack;
        this.simpleWvFragmentContainer = simpleWvFragmentContainer;
    }

    /**
     * With attachToRoot true the inflated root joins root as a child. With false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static SimpleWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimpleWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.simple_web_view_activity and returns the binding typed
        // for this class.
        return ViewDataBinding.<SimpleWebViewActivityBinding>inflateInternal(inflater, R.layout.simple_web_view_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SimpleWebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, which leaves the caller to place the
        // returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimpleWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SimpleWebViewActivityBinding>inflateInternal(inflater, R.layout.simple_web_view_activity, null, false, component);
    }

    @NonNull
    public static SimpleWebViewActivityBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimpleWebViewActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class pick the binding type for this layout before the cast.
        return (SimpleWebViewActivityBinding)bind(component, view, R.layout.simple_web_view_activity);
    }
}
