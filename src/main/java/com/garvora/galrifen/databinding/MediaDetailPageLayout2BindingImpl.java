/*
 * Concrete binding for media_detail_page_layout_2 that finds the layout's views once, at
 * construction, and stores no variables. The public constructor walks the view tree with
 * mapBindings into a five-slot array. The private constructor casts each slot to its view type and
 * hands the views to the superclass. The dirty-flag methods then drive the rebind cycle, and
 * executeBindings only clears the flag, so a rebind updates no view.
 */
package com.garvora.galrifen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.component.GalrifenTextView;
import com.garvora.galrifen.component.ContentDetailWebView;

public class MediaDetailPageLayout2BindingImpl extends MediaDetailPageLayout2Binding {
    /**
     * A single bit: 0x1 means a rebind is pending and 0 means none. Reads and writes are guarded
     * by this object's monitor.
     */
    private long mDirtyFlags;
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root
        // FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.detail, 4);
    }

    public MediaDetailPageLayout2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // With five slots, the root lands in slot 0, and image, title, date and detail land in
        // slots 1 to 4 as listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MediaDetailPageLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes date, detail, image and title in that order, which is why the
        // indices run 3, 4, 1, 2.
        super(bindingComponent, root, 0
            , (GalrifenTextView) bindings[3]
            , (ContentDetailWebView) bindings[4]
            , (GalrifenLazyImageView) bindings[1]
            , (GalrifenTextView) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, before setRootTag stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set inside the lock, but requestRebind runs outside it, so scheduling never
        // happens while this monitor is held.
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
        // Stores nothing and reports true for any variableId.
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
