/*
 * Gives typed access to the four views of the media_detail_page_layout_2 layout: two
 * GalrifenTextView fields, a ContentDetailWebView and a GalrifenLazyImageView. Callers either
 * inflate the layout with one of the static inflate overloads or wrap an already inflated view
 * with bind. Both paths go through the ViewDataBinding machinery keyed by the layout resource id,
 * which builds the concrete binding for this layout. The view fields are assigned once in the
 * constructor and are final, so they keep pointing at the same views for the life of the binding.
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
import com.garvora.galrifen.component.ContentDetailWebView;

public abstract class MediaDetailPageLayout2Binding extends ViewDataBinding {
    @NonNull
    public final GalrifenTextView date;

    @NonNull
    public final ContentDetailWebView detail;

    @NonNull
    public final GalrifenLazyImageView image;

    @NonNull
    public final GalrifenTextView title;

    /**
     * Subclasses pass in the views they found in the inflated tree, and _localFieldCount sizes the
     * base class's table of observed fields.
     */
    protected MediaDetailPageLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            GalrifenTextView date, ContentDetailWebView detail, GalrifenLazyImageView image,
            GalrifenTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.detail = detail;
        this.image = image;
        this.title = title;
    }

    @NonNull
    public static MediaDetailPageLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the shared default component so callers need not pass one. It may be null if
        // none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MediaDetailPageLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root still supplies layout parameters, but the inflated view
        // is not added to it.
        return ViewDataBinding.<MediaDetailPageLayout2Binding>inflateInternal(inflater, R.layout.media_detail_page_layout_2, root, attachToRoot, component);
    }

    @NonNull
    public static MediaDetailPageLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MediaDetailPageLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null here, so the root view gets no layout parameters from a container and
        // stays detached.
        return ViewDataBinding.<MediaDetailPageLayout2Binding>inflateInternal(inflater, R.layout.media_detail_page_layout_2, null, false, component);
    }

    public static MediaDetailPageLayout2Binding bind(@NonNull View view) {
        // The view passed in is expected to be the root of a view tree inflated from
        // media_detail_page_layout_2, because the lookup is keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediaDetailPageLayout2Binding bind(@NonNull View view, @Nullable Object component) {
        return (MediaDetailPageLayout2Binding)bind(component, view, R.layout.media_detail_page_layout_2);
    }
}
