// Data-binding class for layout/tutorial_guideline_actvity: written in the form the data-binding compiler gives,
// from the fields its callers use.
package com.garvora.galrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvora.galrifen.R;

/**
 * Finds the close button, the page indicator and the pager of the tutorial screen by id and hands
 * them to the base class, while keeping the rebind cycle with nothing to bind.
 */
public class TutorialGuidelineActvityBindingImpl extends TutorialGuidelineActvityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; slot 0 is reserved for the root FrameLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tutorial_guideline_page_layout_btn_close, 1);
        sViewsWithIds.put(R.id.tutorial_guideline_page_layout_view_pager_indicator, 2);
        sViewsWithIds.put(R.id.tutorial_guideline_page_layout_viewpager_container, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TutorialGuidelineActvityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root plus three ids, giving bindings indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TutorialGuidelineActvityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to ImageButton, slot 2 to the pager indicator and slot 3 to ViewPager, in
        // the order the base constructor takes them; each slot must match the id put at that slot
        // above.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.github.vivchar.viewpagerindicator.ViewPagerIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root view carried from inflation.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Requests the first rebind by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit replaces the all-ones start value; the binding stays pending
                // until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        // Schedules a base-class pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means pending; reads and writes share the instance lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags to zero; no view is changed.
            mDirtyFlags = 0;
        }
    }
    /**
     * Set before the constructor body runs, then turned into 1 by invalidateAll in the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
