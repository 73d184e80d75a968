/*
 * Concrete binding for point_qr_element whose root is a LinearLayout. Construction maps the tree
 * once into a five-slot array, and the four text views are passed to the superclass by index. The
 * only state after that is a one-bit dirty flag under this object's lock. invalidateAll sets the
 * flag and schedules a rebind, and executeBindings clears it without changing any text.
 */
package com.garvora.galrifen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenTextView;

public class PointQrElementBindingImpl extends PointQrElementBinding {
    /**
     * Holds 0x1 while a rebind is pending and 0 after executeBindings has run.
     */
    private long mDirtyFlags;
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Fixes the slot for each text view id: txt_score in 1, txt_nearly_expire_score in 2,
        // txt_nearly_expire_score_date in 3 and txt_mycode in 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_score, 1);
        sViewsWithIds.put(R.id.txt_nearly_expire_score, 2);
        sViewsWithIds.put(R.id.txt_nearly_expire_score_date, 3);
        sViewsWithIds.put(R.id.txt_mycode, 4);
    }

    public PointQrElementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root LinearLayout in 0 and the four ids registered above in 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PointQrElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so bindings[4] comes first. Swapping
        // indices here would put text in the wrong view without any cast error, since all four are
        // GalrifenTextView.
        super(bindingComponent, root, 0
            , (GalrifenTextView) bindings[4]
            , (GalrifenTextView) bindings[2]
            , (GalrifenTextView) bindings[3]
            , (GalrifenTextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag used during mapping, and setRootTag then links this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made only after the lock is released.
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
        // Reports success for any variableId without storing anything.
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
            // Clearing the flag is the whole rebind, because no view values are set here.
            mDirtyFlags = 0;
        }
    }
}
