/*
 * Concrete binding for popup_fragment whose root is a ConstraintLayout. The public constructor
 * collects the root and the three child views into a four-slot array through mapBindings, and the
 * private constructor casts the slots to their view types for the superclass. A one-bit dirty flag
 * under this object's lock tracks whether a rebind is pending. executeBindings only resets that
 * flag.
 */
package com.garvora.galrifen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.component.GalrifenTextView;

public class PopupFragmentBindingImpl extends PopupFragmentBinding {
    /**
     * Holds 0x1 while a rebind is pending and 0 when none is.
     */
    private long mDirtyFlags;
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is for the root ConstraintLayout, and the image, close button and message take
        // slots 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_imv_image, 1);
        sViewsWithIds.put(R.id.popup_btn_close, 2);
        sViewsWithIds.put(R.id.popup_txt_message, 3);
    }

    public PopupFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 is the root plus the three registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PopupFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is popupBtnClose, popupImvImage, popupTxtMessage, so the slots are
        // read as 2, 1, 3. Each cast would fail at run time if a slot held a different view type.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (GalrifenLazyImageView) bindings[1]
            , (GalrifenTextView) bindings[3]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping, before setRootTag records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled.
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
        // Returns true for any variableId and keeps nothing.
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
}
