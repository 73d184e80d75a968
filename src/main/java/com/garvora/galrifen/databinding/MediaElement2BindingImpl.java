/*
 * Concrete binding for media_element_2 whose root is a CardView. Construction maps the tree once
 * into a four-slot array and casts the slots to the three child views plus the root. After that it
 * keeps only a one-bit dirty flag. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it without touching any view.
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

public class MediaElement2BindingImpl extends MediaElement2Binding {
    /**
     * The value 0x1 means a rebind is pending and 0 means nothing is pending. It is only read or
     * written under this object's lock.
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
        // Slot numbers used by mapBindings. Index 0 is reserved for the root CardView, so the
        // children take 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.detailView, 3);
    }

    public MediaElement2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 covers the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MediaElement2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects detailView, imageView and titleView, so the slots are taken as 3,
        // 1, 2.
        super(bindingComponent, root, 0
            , (GalrifenTextView) bindings[3]
            , (GalrifenLazyImageView) bindings[1]
            , (GalrifenTextView) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (CardView) bindings[0];
        // Removes the layout tag from the root once the views are mapped. setRootTag then links
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that a first pass of executeBindings is scheduled.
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
        // Returns true for every id without keeping the value.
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
