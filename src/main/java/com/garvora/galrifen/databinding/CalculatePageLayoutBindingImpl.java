/*
 * Binds a layout whose root is a ScrollView to typed view references, and keeps a one-bit dirty
 * flag for rebinding. The static table gives each view that has an id a slot in the array that
 * mapBindings fills from the inflated tree. The private constructor casts those slots into the
 * parent's fields, records the binding on the root and calls invalidateAll. The layout declares no
 * variables or observable fields, so invalidateAll, requestRebind and executeBindings only set and
 * clear mDirtyFlags.
 */
package com.garvora.galrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvora.galrifen.R;

public class CalculatePageLayoutBindingImpl extends CalculatePageLayoutBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the 27
     * ids take slots 1 through 27.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.oilTypeSpn, 1);
        sViewsWithIds.put(R.id.paidValEdt, 2);
        sViewsWithIds.put(R.id.galrifenTextView, 3);
        sViewsWithIds.put(R.id.oilPriceTitleTv, 4);
        sViewsWithIds.put(R.id.oilPriceEdt, 5);
        sViewsWithIds.put(R.id.oilPriceUnitTv, 6);
        sViewsWithIds.put(R.id.digitsOilPriceTv, 7);
        sViewsWithIds.put(R.id.oilPriceChangeEdt, 8);
        sViewsWithIds.put(R.id.digitsOilPriceChangeTv, 9);
        sViewsWithIds.put(R.id.lineBottom, 10);
        sViewsWithIds.put(R.id.oilPointReceiveTv, 11);
        sViewsWithIds.put(R.id.guidelineCenterVertical, 12);
        sViewsWithIds.put(R.id.guidelineUnitVertical, 13);
        sViewsWithIds.put(R.id.guidelinePromotionCenterVertical, 14);
        sViewsWithIds.put(R.id.guidelinePromotionUnitVertical, 15);
        sViewsWithIds.put(R.id.labelPromotion1Tv, 16);
        sViewsWithIds.put(R.id.labelNamePromotion1Tv, 17);
        sViewsWithIds.put(R.id.promotion1Edt, 18);
        sViewsWithIds.put(R.id.promotion2Edt, 19);
        sViewsWithIds.put(R.id.linearLayout, 20);
        sViewsWithIds.put(R.id.totalContainer, 21);
        sViewsWithIds.put(R.id.totalReceivePointTv, 22);
        sViewsWithIds.put(R.id.totalReceivePointToBathTv, 23);
        sViewsWithIds.put(R.id.guidelineSummaryVertical, 24);
        sViewsWithIds.put(R.id.guidelineSummaryHorizontal, 25);
        sViewsWithIds.put(R.id.calculateBtn, 26);
        sViewsWithIds.put(R.id.calculateGpfBtn, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public CalculatePageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: the root in slot 0 plus the 27 slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private CalculatePageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each argument is chosen by slot; for
        // example, the view with id galrifenTextView sits in slot 3 and is passed first as a
        // GalrifenTextView. A slot whose view has a different type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[3]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[27]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[9]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[17]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[16]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[11]
            , (com.garvora.galrifen.component.GalrifenEditText) bindings[8]
            , (com.garvora.galrifen.component.GalrifenEditText) bindings[5]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[4]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[6]
            , (com.garvora.galrifen.component.GalrifenSpinnerView) bindings[1]
            , (com.garvora.galrifen.component.GalrifenEditText) bindings[2]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[18]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[23]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[22]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag once mapBindings has read it. setRootTag then ties this binding to
        // the root so the binding can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initialiser has already set mDirtyFlags to all ones; this call resets it to 1
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written and read under the binding's own lock, which hasPendingBindings and
        // executeBindings also take.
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
        // The layout has no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executing only clears the flag. After this,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
