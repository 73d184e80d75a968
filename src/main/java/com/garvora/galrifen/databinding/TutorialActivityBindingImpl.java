/*
 * Fills TutorialActivityBinding from an inflated tutorial_activity tree. mapBindings puts the root
 * RelativeLayout in slot 0 and the four id views in slots 1 to 4, as set out in the static table.
 * The private constructor passes those slots to the parent in its parameter order. With no
 * variables or observed fields, a binding pass only clears the dirty flag.
 */
package com.garvora.galrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;

public class TutorialActivityBindingImpl extends TutorialActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, tutorial_page_layout_btn_close maps to slot 2, which becomes
        // tutorialPageLayoutBtnClose.
        sViewsWithIds.put(R.id.tutorial_page_layout_viewpager_container, 1);
        sViewsWithIds.put(R.id.tutorial_page_layout_btn_close, 2);
        sViewsWithIds.put(R.id.tutorial_page_layout_view_pager_indicator, 3);
        sViewsWithIds.put(R.id.tutorial_page_layout_btn_skip, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TutorialActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TutorialActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.garvora.galrifen.component.GalrifenButton) bindings[4]
            , (com.github.vivchar.viewpagerindicator.ViewPagerIndicator) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock that hasPendingBindings reads, so that check sees the new
                // value.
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
        // There is nothing to apply, so clearing the flag alone ends the pass and makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
