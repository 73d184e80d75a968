/*
 * Gives typed access to the notification_element layout's three views: detailView and titleView as
 * GalrifenTextView, and imageView as GalrifenLazyImageView. Code obtains an instance either by
 * inflating the layout through an inflate overload or by calling bind on a view tree inflated from
 * it. Every path ends in the ViewDataBinding base class using R.layout.notification_element as the
 * key. Because the view fields are final and are set in the constructor, a binding always refers
 * to the views of the one tree it was built from.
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
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.component.GalrifenTextView;

public abstract class NotificationElementBinding extends ViewDataBinding {
    @NonNull
    public final GalrifenTextView detailView;

    @NonNull
    public final GalrifenLazyImageView imageView;

    @NonNull
    public final GalrifenTextView titleView;

    /**
     * Receives the views already located by the subclass, and _localFieldCount tells the base
     * class how many observable fields to track.
     */
    protected NotificationElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GalrifenTextView detailView, GalrifenLazyImageView imageView,
            GalrifenTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailView = detailView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    @NonNull
    public static NotificationElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The component comes from DataBindingUtil.getDefaultComponent(), which can be null when
        // no default has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters, and the caller adds
        // the view later.
        return ViewDataBinding.<NotificationElementBinding>inflateInternal(inflater, R.layout.notification_element, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationElementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, which is the same as calling the four-argument form with a
        // null root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent means the root element's layout parameters are not resolved against any
        // container.
        return ViewDataBinding.<NotificationElementBinding>inflateInternal(inflater, R.layout.notification_element, null, false, component);
    }

    public static NotificationElementBinding bind(@NonNull View view) {
        // Expects the root of a notification_element tree, because binding is keyed by that layout
        // id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationElementBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotificationElementBinding)bind(component, view, R.layout.notification_element);
    }
}
