/*
 * Maps a tutorial_fragment_layout view tree onto TutorialFragmentLayoutBinding. The static table
 * sends the message text to slot 1 and the image to slot 2, and mapBindings fills three slots with
 * the root LinearLayout in slot 0. The private constructor passes slot 2 and then slot 1 to match
 * the parent's parameter order. A binding pass only clears the dirty flag.
 */
package com.garvora.galrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;

public class TutorialFragmentLayoutBindingImpl extends TutorialFragmentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tutorial_txt_message, 1);
        sViewsWithIds.put(R.id.tutorial_imv_image, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TutorialFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TutorialFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters here: the parent expects the image first, so swapping slots would cast the
        // text view to the image type and throw a ClassCastException.
        super(bindingComponent, root, 0
            , (com.garvora.galrifen.component.GalrifenLazyImageView) bindings[2]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass right after construction, replacing the all-ones flag value
        // with 0x1.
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
            // No variable is held, so every id is reported as set.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
