/*
 * Finds a scroll view and its 37 identified children once, at construction, and keeps typed
 * references to them in the superclass fields. The children form four container groups of linear,
 * image, player, frame and web views. The public constructor walks the root with mapBindings into
 * a 38-slot array, and the private constructor casts each slot into its field and then marks the
 * binding dirty. No variables or observed fields exist, so a rebind only clears mDirtyFlags, and
 * hasPendingBindings turns false once the scheduled executeBindings has run.
 */
package com.garvora.galrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvora.galrifen.R;

public class CmsSubPopupPageLayoutBindingImpl extends CmsSubPopupPageLayoutBinding  {

    /**
     * Null means the layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is not listed because it
     * holds the root. For example, cms_sub_layout_container_type_3_iv_2 maps to 17, and
     * bindings[17] becomes the 15th view argument passed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers 1 to 37 must stay unique and below the array size of 38 given to
        // mapBindings. Adding a view means adding an entry here, raising that size and adding a
        // matching cast in the private constructor.
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_1, 1);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_1_iv_1, 2);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_1_pv_1, 3);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_1_ypfl_1, 4);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_1_wv, 5);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_2, 6);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_2_iv_1, 7);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_2_pv_1, 8);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_2_ypfl_1, 9);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_2_iv_2, 10);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_2_pv_2, 11);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_2_ypfl_2, 12);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_3, 13);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_3_iv_1, 14);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_3_pv_1, 15);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_3_ypfl_1, 16);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_3_iv_2, 17);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_3_pv_2, 18);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_3_ypfl_2, 19);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_3_iv_3, 20);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_3_pv_3, 21);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_3_ypfl_3, 22);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_4, 23);
        // Slots 24 and 31 are cast to LinearLayout below. Each is followed by two image, player
        // and frame triples: slots 25 to 30 and slots 32 to 37.
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_4_1, 24);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_4_iv_1, 25);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_4_pv_1, 26);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_4_ypfl_1, 27);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_4_iv_2, 28);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_4_pv_2, 29);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_4_ypfl_2, 30);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_4_2, 31);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_4_iv_3, 32);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_4_pv_3, 33);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_4_ypfl_3, 34);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_4_iv_4, 35);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_4_pv_4, 36);
        sViewsWithIds.put(R.id.cms_sub_layout_container_type_4_ypfl_4, 37);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings scans the tree once and returns 38 slots, with slot 0 as the root and the rest
     * placed by sViewsWithIds. The array goes straight to the private constructor, so each view is
     * looked up only once.
     */
    public CmsSubPopupPageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private CmsSubPopupPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 5, the WebView,
        // comes before slot 4, its FrameLayout, and within each group every ImageView comes before
        // the PlayerViews and FrameLayouts. A view whose class does not match its cast throws
        // ClassCastException here. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.media3.ui.PlayerView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.media3.ui.PlayerView) bindings[8]
            , (androidx.media3.ui.PlayerView) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (androidx.media3.ui.PlayerView) bindings[15]
            , (androidx.media3.ui.PlayerView) bindings[18]
            , (androidx.media3.ui.PlayerView) bindings[21]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (androidx.media3.ui.PlayerView) bindings[26]
            , (androidx.media3.ui.PlayerView) bindings[29]
            , (androidx.media3.ui.PlayerView) bindings[33]
            , (androidx.media3.ui.PlayerView) bindings[36]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[37]
            );
        // The root is kept as a ScrollView. Its plain tag is cleared, and setRootTag then stores
        // this binding on the root view so the binding can be found from the view later.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point, so
        // invalidateAll narrows it to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this object's lock, so the flag set here and
        // the clear in executeBindings cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is visible, so the scheduled executeBindings
        // sees the binding as dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind was requested and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as accepted whatever its value. This class has no variable
        // fields, so nothing is stored and no flag changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever observed, since zero local fields were passed to the superclass, so
        // there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole effect: no view property is written, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
