// Data-binding class for layout/login_page_layout: written in the form the data-binding compiler gives,
// from the fields its callers use.
package com.garvora.galrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvora.galrifen.R;

/**
 * Binding for login_page_layout that locates four views by id and fills the parent's fields; no
 * variables or observed fields are handled.
 */
public class LoginPageLayoutBindingImpl extends LoginPageLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to the array slot mapBindings fills when it finds that view; slots 1 to 4
        // line up with the casts in the private constructor.
        sViewsWithIds.put(R.id.login_page_layout_button_confirm, 1);
        sViewsWithIds.put(R.id.login_page_layout_edittext_member_card_no, 2);
        sViewsWithIds.put(R.id.login_page_layout_edittext_password, 3);
        sViewsWithIds.put(R.id.password_container, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoginPageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: slot 0 for the root plus one each for the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each slot's type, so a view with a mapped id but a different class makes
        // this constructor throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.garvora.galrifen.component.GalrifenButton) bindings[1]
            , (com.garvora.galrifen.component.GalrifenEditText) bindings[2]
            , (com.garvora.galrifen.component.GalrifenEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared next.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules the first rebind, which only clears it again.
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
            // No expressions to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
