/*
 * Fills the member profile binding's view fields from an inflated layout. A static table maps 13
 * layout ids to slots 1 to 13. mapBindings builds a 14-slot array from it, with the root in slot
 * 0, and the private constructor casts each slot and hands it to the FragmentMemberProfileBinding
 * constructor. The binding holds no variables and observes no fields: executeBindings only clears
 * mDirtyFlags, so a requested rebind changes no view.
 */
package com.garvora.galrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyneno.android.tool.webkit.ToolWebView;
import com.garvora.galrifen.R;

public class FragmentMemberProfileBindingImpl extends FragmentMemberProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here decide which indices are read below. For example, btn_qr_code goes to
        // slot 12, and bindings[12] is the first view argument, stored as btnQrCode.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMemClass, 1);
        sViewsWithIds.put(R.id.imv_top, 2);
        sViewsWithIds.put(R.id.profile_page_layout_btn_edit, 3);
        sViewsWithIds.put(R.id.web_landing, 4);
        sViewsWithIds.put(R.id.profile_page_layout_imageview_profile, 5);
        sViewsWithIds.put(R.id.profile_page_layout_imageview_camera, 6);
        sViewsWithIds.put(R.id.profile_page_layout_textview_name, 7);
        sViewsWithIds.put(R.id.profile_page_layout_textview_member_no, 8);
        sViewsWithIds.put(R.id.txt_score, 9);
        sViewsWithIds.put(R.id.profile_page_layout_textview_expire_date, 10);
        sViewsWithIds.put(R.id.profile_page_layout_textview_expire_point, 11);
        sViewsWithIds.put(R.id.btn_qr_code, 12);
        sViewsWithIds.put(R.id.profile_page_layout_rcv_content, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMemberProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot, 13, which leaves slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMemberProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the base constructor's parameters, not slot order. Adding
        // a view therefore needs a new table entry, a larger count and an argument in the matching
        // position.
        super(bindingComponent, root, 0
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (com.garvora.galrifen.component.GalrifenLazyImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[10]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[11]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[8]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[7]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[9]
            , (ToolWebView) bindings[4]
            );
        // Slot 0 holds the root, a NestedScrollView; its tag is cleared, and setRootTag then
        // attaches the binding to root.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until the first executeBindings
        // runs.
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
            // Any set bit counts as pending work.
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
            // Nothing is bound here; clearing the flags under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
