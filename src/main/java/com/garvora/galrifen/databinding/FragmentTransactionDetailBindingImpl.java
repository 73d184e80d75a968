/*
 * Builds the concrete binding for fragment_transaction_detail. mapBindings walks the inflated tree
 * once and puts each listed view into a slot of an array, and the constructor then hands those
 * slots to the parent. The layout has no variables or observable fields, so the dirty flag only
 * tracks whether the first bind pass is still pending.
 */
package com.garvora.galrifen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;

public class FragmentTransactionDetailBindingImpl extends FragmentTransactionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 holds the root
        // FrameLayout, which has no entry here, so the slots run from 1 to 11 and mapBindings is
        // asked for 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_date, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.txt_time, 3);
        sViewsWithIds.put(R.id.txt_location, 4);
        sViewsWithIds.put(R.id.txt_product, 5);
        sViewsWithIds.put(R.id.txt_quality, 6);
        sViewsWithIds.put(R.id.txt_co2, 7);
        sViewsWithIds.put(R.id.txt_value, 8);
        sViewsWithIds.put(R.id.txt_award_point, 9);
        sViewsWithIds.put(R.id.txt_redeem_point, 10);
        sViewsWithIds.put(R.id.txt_balance_point, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not in slot order. For example,
        // txtAwardPoint is the second view argument but takes bindings[9], because
        // R.id.txt_award_point maps to 9. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[9]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[11]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[7]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[1]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[4]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[5]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[6]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[10]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[3]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag. setRootTag then stores this binding on the root so that a
        // later lookup on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set starting value of mDirtyFlags with 0x1 and schedules the first
        // bind pass.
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
