/*
 * Gives typed access to the four views of terms_condition_popup_page_layout: a title, a body text,
 * an accept checkbox and a confirm button. Overloads without a component read
 * DataBindingUtil.getDefaultComponent() and forward to deprecated versions, which pass the layout
 * id to ViewDataBinding. A subclass supplies the views once through the protected constructor, and
 * the final fields keep them from then on.
 */
package com.garvora.galrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenButton;
import com.garvora.galrifen.component.GalrifenTextView;

public abstract class TermsConditionPopupPageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final GalrifenButton btnConfirm;
    @NonNull
    public final CheckBox chkAccept;
    @NonNull
    public final GalrifenTextView txtBody;
    @NonNull
    public final GalrifenTextView txtTitle;

    /**
     * The parameters follow field-name order, so btnConfirm comes first although its layout slot
     * is last. _localFieldCount tells the base class how many observed fields to track.
     */
    protected TermsConditionPopupPageLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, GalrifenButton btnConfirm, CheckBox chkAccept,
        GalrifenTextView txtBody, GalrifenTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.chkAccept = chkAccept;
        this.txtBody = txtBody;
        this.txtTitle = txtTitle;
    }

    /**
     * With attachToRoot true the inflated root becomes a child of root. With false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static TermsConditionPopupPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TermsConditionPopupPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.terms_condition_popup_page_layout and returns the
        // binding typed for this class.
        return ViewDataBinding.<TermsConditionPopupPageLayoutBinding>inflateInternal(inflater, R.layout.terms_condition_popup_page_layout, root, attachToRoot, component);
    }

    @NonNull
    public static TermsConditionPopupPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller must place the
        // returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TermsConditionPopupPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TermsConditionPopupPageLayoutBinding>inflateInternal(inflater, R.layout.terms_condition_popup_page_layout, null, false, component);
    }

    @NonNull
    public static TermsConditionPopupPageLayoutBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TermsConditionPopupPageLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the base class choose the binding type for this layout before the
        // cast.
        return (TermsConditionPopupPageLayoutBinding)bind(component, view, R.layout.terms_condition_popup_page_layout);
    }
}
