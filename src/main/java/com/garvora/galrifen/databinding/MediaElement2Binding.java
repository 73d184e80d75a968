/*
 * Gives typed access to the three views of the media_element_2 layout: a GalrifenLazyImageView and
 * two GalrifenTextView fields named for title and detail. The static inflate overloads create the
 * view tree from that layout id, while bind wraps a tree that was already inflated. Every overload
 * that takes no component fills it in from DataBindingUtil.getDefaultComponent() and then
 * delegates to the matching overload that does take one. The resulting binding's fields are final
 * and are set only by the constructor.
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

public abstract class MediaElement2Binding extends ViewDataBinding {
    @NonNull
    public final GalrifenTextView detailView;

    @NonNull
    public final GalrifenLazyImageView imageView;

    @NonNull
    public final GalrifenTextView titleView;

    /**
     * The view arguments arrive in declaration order (detailView, imageView, titleView), whatever
     * order their slots have in the mapped array.
     */
    protected MediaElement2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            GalrifenTextView detailView, GalrifenLazyImageView imageView,
            GalrifenTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailView = detailView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    @NonNull
    public static MediaElement2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a non-null root with attachToRoot true adds the new view to root, and the
        // returned binding still refers to the inflated layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MediaElement2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MediaElement2Binding>inflateInternal(inflater, R.layout.media_element_2, root, attachToRoot, component);
    }

    @NonNull
    public static MediaElement2Binding inflate(@NonNull LayoutInflater inflater) {
        // Has the same effect as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MediaElement2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, layout parameters declared on the layout's root element are not applied
        // by a container.
        return ViewDataBinding.<MediaElement2Binding>inflateInternal(inflater, R.layout.media_element_2, null, false, component);
    }

    public static MediaElement2Binding bind(@NonNull View view) {
        // The view should be the root of a media_element_2 tree, since the lookup is keyed by that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediaElement2Binding bind(@NonNull View view, @Nullable Object component) {
        return (MediaElement2Binding)bind(component, view, R.layout.media_element_2);
    }
}
