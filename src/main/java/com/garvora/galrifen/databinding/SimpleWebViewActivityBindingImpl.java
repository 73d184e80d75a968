/*
 * Builds the concrete binding for simple_web_view_activity by mapping the root and three id-tagged
 * views in one pass over the tree. The views are handed to the parent constructor, and the binding
 * starts with one pending rebind. There are no variables or observed fields, so executeBindings
 * only clears the dirty flag.
 */
package com.garvora.galrifen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;

public class SimpleWebViewActivityBindingImpl extends SimpleWebViewActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 hold the id-tagged views and slot 0 holds the root, which is why
        // mapBindings is asked for an array of length 4.
        sViewsWithIds.put(R.id.simple_wv_back_ll, 1);
        sViewsWithIds.put(R.id.simple_wv_btn_back, 2);
        sViewsWithIds.put(R.id.simple_wv_fragment_container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SimpleWebViewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SimpleWebViewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the back row, [2] the back button and [3] the container, matching the ids
        // registered above. Zero observed fields are passed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag records this binding on the root so
        // lookups from that view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 replaces the all-ones starting value and marks one pending pass.
                // requestRebind then schedules that pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, since the binding has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
