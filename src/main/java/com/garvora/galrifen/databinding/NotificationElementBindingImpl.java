/*
 * Concrete binding for notification_element whose root is a CardView. The public constructor
 * gathers the root and the three child views into a four-slot array through mapBindings, and the
 * private constructor casts them into the superclass fields. A one-bit dirty flag, protected by
 * this object's lock, records whether a rebind is pending. executeBindings only resets that flag,
 * and setVariable keeps nothing.
 */
package com.garvora.galrifen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.component.GalrifenTextView;

public class NotificationElementBindingImpl extends NotificationElementBinding {
    /**
     * Holds 0x1 while a rebind is pending and 0 once executeBindings has run.
     */
    private long mDirtyFlags;
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final CardView mboundView0;

    static {
        sIncludes = null;
        // Registers the ids for slots 1 to 3 of the bindings array, with slot 0 holding the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.detailView, 3);
    }

    public NotificationElementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in 0, then imageView, titleView and detailView in 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NotificationElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Taken in the superclass's parameter order of detailView, imageView and titleView, which
        // gives slots 3, 1 and 2.
        super(bindingComponent, root, 0
            , (GalrifenTextView) bindings[3]
            , (GalrifenLazyImageView) bindings[1]
            , (GalrifenTextView) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root's layout tag after mapping. setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags a pending rebind so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is written under the lock, and the rebind request is made after the lock is
        // released.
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
        // Keeps no value and returns true whatever variableId is passed.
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
