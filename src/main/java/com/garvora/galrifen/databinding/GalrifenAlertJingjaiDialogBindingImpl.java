/*
 * Concrete binding for the alert dialog layout. mapBindings fills a five-slot array from the
 * inflated tree: index 0 holds the root ConstraintLayout and indices 1 to 4 hold the views listed
 * in sViewsWithIds. The private constructor casts each slot and hands it to the parent. With no
 * variables or observed fields, executeBindings only clears the dirty flag.
 */
package com.garvora.galrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;

public class GalrifenAlertJingjaiDialogBindingImpl extends GalrifenAlertJingjaiDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor indexes by these slot numbers: the confirm button is slot 4 and the
        // message is slot 3. The parent constructor takes the button first, hence bindings[4]
        // before bindings[3].
        sViewsWithIds.put(R.id.galrifen_alert_jingjai_character, 1);
        sViewsWithIds.put(R.id.galrifen_alert_jingjai_close_btn, 2);
        sViewsWithIds.put(R.id.galrifen_alert_jingjai_message, 3);
        sViewsWithIds.put(R.id.galrifen_alert_jingjai_confirm_btn, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GalrifenAlertJingjaiDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GalrifenAlertJingjaiDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.garvora.galrifen.component.GalrifenButton) bindings[4]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag drops the marker used during mapping. setRootTag then tags the
        // root with this binding, so a later bind on the same view can find it.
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
