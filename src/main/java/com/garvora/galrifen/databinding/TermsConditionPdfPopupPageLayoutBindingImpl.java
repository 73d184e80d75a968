/*
 * Builds the concrete binding for terms_condition_pdf_popup_page_layout, whose root is a
 * LinearLayout. It collects the root and three id-tagged views in one pass and hands them to the
 * parent. The binding starts with one pending rebind. With no variables or observed fields,
 * executeBindings only clears the dirty flag.
 */
package com.garvora.galrifen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;

public class TermsConditionPdfPopupPageLayoutBindingImpl extends TermsConditionPdfPopupPageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and slots 1 to 3 hold these ids, so mapBindings is asked for 4
        // entries.
        sViewsWithIds.put(R.id.terms_webview_btn_back, 1);
        sViewsWithIds.put(R.id.terms_webview_tv_back, 2);
        sViewsWithIds.put(R.id.terms_pdf_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TermsConditionPdfPopupPageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TermsConditionPdfPopupPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to the parent's field-name order. bindings[3] is the pdf layout, [1] the
        // back button and [2] the back label.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 marks one pending pass, which requestRebind then schedules.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since the binding holds no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass; every view keeps its inflated state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
