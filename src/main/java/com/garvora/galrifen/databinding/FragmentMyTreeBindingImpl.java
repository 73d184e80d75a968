/*
 * Fills the tree binding's view fields from an inflated layout and stores its presenter. Five ids
 * map to slots 1 to 5, and mapBindings returns a six-slot array with the root in slot 0. The
 * private constructor casts those slots into the FragmentMyTreeBinding constructor.
 * executeBindings only clears mDirtyFlags, and setPresenter only stores its value, so neither
 * changes any view.
 */
package com.garvora.galrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvora.galrifen.R;

public class FragmentMyTreeBindingImpl extends FragmentMyTreeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, txt_title goes to slot 1, and bindings[1] is the last constructor argument,
        // stored as txtTitle.
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.last_co2_tv, 2);
        sViewsWithIds.put(R.id.total_co2_tv, 3);
        sViewsWithIds.put(R.id.total_tree_tv, 4);
        sViewsWithIds.put(R.id.tree_iv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyTreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 for the root and slots 1 to 5 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyTreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[2]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[3]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2 and requests a rebind, whose executeBindings clears that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 1 is taken and passed to setPresenter with a cast, so a value of another type
        // throws ClassCastException there.
        if (1 == variableId) {
            setPresenter((com.garvora.galrifen.page.tree.MyTreePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.garvora.galrifen.page.tree.MyTreePresenter Presenter) {
        // Only stores the field: no dirty bit is set, notifyPropertyChanged is not called and no
        // rebind is requested.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; the pass just clears every bit under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
