/*
 * Looks up the contact-us page views once and passes them to the superclass fields. A 12-slot scan
 * puts the NestedScrollView root in slot 0 and slots 1 to 11 by view id. No variables or observed
 * fields exist, so rebinding only clears mDirtyFlags, and hasPendingBindings stays false after the
 * first scheduled pass until invalidateAll runs again.
 */
package com.garvora.galrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvora.galrifen.R;

public class ContactUsPageLayoutBindingImpl extends ContactUsPageLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers by view id. For example, contact_us_page_layout_button_email maps to 9, and
     * bindings[9] is the second view argument below, so it becomes contactUsPageLayoutButtonEmail.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imv_top, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.imv_image, 3);
        sViewsWithIds.put(R.id.address_container, 4);
        sViewsWithIds.put(R.id.txt_email, 5);
        sViewsWithIds.put(R.id.contact_us_page_layout_button_faq, 6);
        sViewsWithIds.put(R.id.contact_us_page_layout_button_lost_card, 7);
        sViewsWithIds.put(R.id.contact_us_page_layout_button_live_chat, 8);
        sViewsWithIds.put(R.id.contact_us_page_layout_button_email, 9);
        sViewsWithIds.put(R.id.contact_us_page_layout_button_hotline, 10);
        sViewsWithIds.put(R.id.iv_bg_bottom, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ContactUsPageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: eleven ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContactUsPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 4 comes first
        // and slot 1 comes eighth. A view of another class than its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.garvora.galrifen.component.GalrifenLazyImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[5]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[2]
            );
        // Clears the root's plain tag, then stores this binding on the root through setRootTag.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows mDirtyFlags from its all-ones initial value to 0x1 and schedules the first
        // rebind.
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
        // Accepts every variableId; nothing is stored.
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
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
