/*
 * Gives typed access to three views of terms_condition_pdf_popup_page_layout: a linear container,
 * a back image button and a back label. Overloads without a component read
 * DataBindingUtil.getDefaultComponent() and forward to deprecated versions, which pass the layout
 * id to ViewDataBinding. A subclass supplies the views once through the protected constructor, and
 * the final fields hold them from then on.
 */
package com.garvora.galrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenTextView;

public abstract class TermsConditionPdfPopupPageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout termsPdfLayout;
    @NonNull
    public final ImageButton termsWebviewBtnBack;
    @NonNull
    public final GalrifenTextView termsWebviewTvBack;

    /**
     * The parameters follow field-name order, so termsPdfLayout comes first even though the
     * subclass maps it to the last slot. _localFieldCount tells the base class how many observed
     * fields to track.
     */
    protected TermsConditionPdfPopupPageLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout termsPdfLayout, ImageButton termsWebviewBtnBack,
        GalrifenTextView termsWebviewTvBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.termsPdfLayout = termsPdfLayout;
        this.termsWebviewBtnBack = termsWebviewBtnBack;
        this.termsWebviewTvBack = termsWebviewTvBack;
    }

    /**
     * With attachToRoot true the inflated root is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static TermsConditionPdfPopupPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TermsConditionPdfPopupPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.terms_condition_pdf_popup_page_layout and returns the
        // binding typed for this class.
        return ViewDataBinding.<TermsConditionPdfPopupPageLayoutBinding>inflateInternal(inflater, R.layout.terms_condition_pdf_popup_page_layout, root, attachToRoot, component);
    }

    @NonNull
    public static TermsConditionPdfPopupPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so placing the root view is left to the
        // caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TermsConditionPdfPopupPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TermsConditionPdfPopupPageLayoutBinding>inflateInternal(inflater, R.layout.terms_condition_pdf_popup_page_layout, null, false, component);
    }

    @NonNull
    public static TermsConditionPdfPopupPageLayoutBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TermsConditionPdfPopupPageLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the base class choose the binding type for this layout before the
        // result is cast.
        return (TermsConditionPdfPopupPageLayoutBinding)bind(component, view, R.layout.terms_condition_pdf_popup_page_layout);
    }
}
