/*
 * Gives typed access to the four GalrifenTextView fields of the point_qr_element layout:
 * txtMycode, txtNearlyExpireScore, txtNearlyExpireScoreDate and txtScore. Static inflate overloads
 * create the tree from the layout id, and bind attaches to a tree that already exists. The
 * overloads without a component look up the default one and then delegate to the overloads that
 * accept one. Since all four fields share one type, their correct wiring depends only on the order
 * of the constructor's arguments.
 */
package com.garvora.galrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenTextView;

public abstract class PointQrElementBinding extends ViewDataBinding {
    @NonNull
    public final GalrifenTextView txtMycode;

    @NonNull
    public final GalrifenTextView txtNearlyExpireScore;

    @NonNull
    public final GalrifenTextView txtNearlyExpireScoreDate;

    @NonNull
    public final GalrifenTextView txtScore;

    /**
     * The parameters come in field order (txtMycode, txtNearlyExpireScore,
     * txtNearlyExpireScoreDate, txtScore), which differs from the order of the slots in the mapped
     * array.
     */
    protected PointQrElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GalrifenTextView txtMycode, GalrifenTextView txtNearlyExpireScore,
            GalrifenTextView txtNearlyExpireScoreDate, GalrifenTextView txtScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtMycode = txtMycode;
        this.txtNearlyExpireScore = txtNearlyExpireScore;
        this.txtNearlyExpireScoreDate = txtNearlyExpireScoreDate;
        this.txtScore = txtScore;
    }

    @NonNull
    public static PointQrElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's choice of parent and of whether to
        // attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PointQrElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is non-null and attachToRoot is true, the inflated view is added to root as its
        // child.
        return ViewDataBinding.<PointQrElementBinding>inflateInternal(inflater, R.layout.point_qr_element, root, attachToRoot, component);
    }

    @NonNull
    public static PointQrElementBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, and also fills in the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PointQrElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the layout's root element gets no container layout parameters.
        return ViewDataBinding.<PointQrElementBinding>inflateInternal(inflater, R.layout.point_qr_element, null, false, component);
    }

    public static PointQrElementBinding bind(@NonNull View view) {
        // The view must come from point_qr_element for the lookup by layout id to match.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PointQrElementBinding bind(@NonNull View view, @Nullable Object component) {
        return (PointQrElementBinding)bind(component, view, R.layout.point_qr_element);
    }
}
