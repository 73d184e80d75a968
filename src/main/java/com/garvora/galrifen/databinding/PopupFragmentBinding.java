/*
 * Gives typed access to the popup_fragment layout's views: the ImageButton popupBtnClose, the
 * GalrifenLazyImageView popupImvImage and the GalrifenTextView popupTxtMessage. An instance comes
 * either from one of the inflate overloads, which build the tree from R.layout.popup_fragment, or
 * from bind on a tree built earlier. The overloads without a component look up the default one and
 * delegate to the overloads that take one. The three fields are final, so they always refer to the
 * views of the tree the binding was created for.
 */
package com.garvora.galrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.component.GalrifenTextView;

public abstract class PopupFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton popupBtnClose;

    @NonNull
    public final GalrifenLazyImageView popupImvImage;

    @NonNull
    public final GalrifenTextView popupTxtMessage;

    /**
     * The subclass supplies the three views in field order, and _localFieldCount sizes the base
     * class's observer table.
     */
    protected PopupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton popupBtnClose, GalrifenLazyImageView popupImvImage,
            GalrifenTextView popupTxtMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popupBtnClose = popupBtnClose;
        this.popupImvImage = popupImvImage;
        this.popupTxtMessage = popupTxtMessage;
    }

    @NonNull
    public static PopupFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the default component, which may be null, and forwards the parent and attach
        // choice unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new view becomes a child of root, and when it is false,
        // root supplies only layout parameters.
        return ViewDataBinding.<PopupFragmentBinding>inflateInternal(inflater, R.layout.popup_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static PopupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root is not attached anywhere.
        return ViewDataBinding.<PopupFragmentBinding>inflateInternal(inflater, R.layout.popup_fragment, null, false, component);
    }

    public static PopupFragmentBinding bind(@NonNull View view) {
        // Works on a view tree whose root was inflated from popup_fragment, because the lookup is
        // keyed by that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupFragmentBinding)bind(component, view, R.layout.popup_fragment);
    }
}
