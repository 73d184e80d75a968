/*
 * Concrete binding for the list dialog layout. mapBindings fills a six-slot array from the
 * inflated tree, with the root ConstraintLayout at 0 and the five id-bearing views at the slots
 * given in sViewsWithIds. The private constructor casts each slot into the parent's fields. There
 * are no variables or observed fields, so executeBindings only clears the dirty flag.
 */
package com.garvora.galrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;

public class GalrifenListJingjaiDialogBindingImpl extends GalrifenListJingjaiDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.galrifen_list_jingjai_character, 1);
        sViewsWithIds.put(R.id.galrifen_list_jingjai_close_btn, 2);
        sViewsWithIds.put(R.id.galrifen_list_jingjai_message_details, 3);
        sViewsWithIds.put(R.id.galrifen_list_jingjai_title, 4);
        // Slot numbers follow this mapping, not the parent's parameter order. Title is slot 4 and
        // the RecyclerView slot 5, yet the parent takes details, RecyclerView, title, so the
        // constructor passes bindings[3], [5], [4].
        sViewsWithIds.put(R.id.galrifen_list_jingjai_recycleview, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GalrifenListJingjaiDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GalrifenListJingjaiDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
