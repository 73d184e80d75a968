// Data-binding class for layout/item_profile_redeem: written in the form the data-binding compiler gives,
// from the fields its callers use.
package com.garvora.galrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvora.galrifen.R;

/**
 * Concrete binding that collects the eight named child views into slots 1 to 8 and hands them to
 * the base constructor's fields. It has no variables, so a rebind only clears the dirty flag.
 */
public class ItemProfileRedeemBindingImpl extends ItemProfileRedeemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map. Slot 0 is kept for the root, which is why mapBindings is given 9 and the
     * highest slot is 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_redeem, 1);
        sViewsWithIds.put(R.id.imv_cover, 2);
        sViewsWithIds.put(R.id.near_point_container, 3);
        sViewsWithIds.put(R.id.pgb_point, 4);
        sViewsWithIds.put(R.id.redeem_container, 5);
        sViewsWithIds.put(R.id.txt_desc, 6);
        sViewsWithIds.put(R.id.txt_point, 7);
        sViewsWithIds.put(R.id.txt_redeem_point, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProfileRedeemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots hold the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemProfileRedeemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices here must agree with sViewsWithIds. For example, txtDesc reads bindings[6]
        // because R.id.txt_desc maps to 6, and the cast to GalrifenTextView must fit that view.
        super(bindingComponent, root, 0
            , (com.garvora.galrifen.component.GalrifenButton) bindings[1]
            , (com.garvora.galrifen.component.GalrifenLazyImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[6]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[7]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's plain tag after mapping. setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag keeps hasPendingBindings true until the scheduled rebind clears
                // it.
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
        // Every id is reported as set, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because no view is filled from data in this binding.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
