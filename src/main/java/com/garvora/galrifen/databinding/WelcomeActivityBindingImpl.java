// Data-binding class for layout/welcome_activity: written in the form the data-binding compiler gives,
// from the fields its callers use.
package com.garvora.galrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvora.galrifen.R;

/**
 * Finds eight welcome-screen views by id and hands them to the base class in order; the rebind
 * cycle runs but binds nothing.
 */
public class WelcomeActivityBindingImpl extends WelcomeActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table filling slots 1 to 8; slot 0 is kept for the root LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.welcome_apply_btn, 1);
        sViewsWithIds.put(R.id.welcome_apply_suggestion_txt, 2);
        sViewsWithIds.put(R.id.welcome_home_tv, 3);
        sViewsWithIds.put(R.id.welcome_language_switch, 4);
        sViewsWithIds.put(R.id.welcome_login_btn, 5);
        sViewsWithIds.put(R.id.welcome_login_suggestion_txt, 6);
        sViewsWithIds.put(R.id.welcome_privilege_tv, 7);
        sViewsWithIds.put(R.id.welcome_txt, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WelcomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus eight ids, so bindings has indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WelcomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the base parameter at the same position; the several
        // slots holding GalrifenTextView would accept a swapped order without any cast error.
        super(bindingComponent, root, 0
            , (com.garvora.galrifen.component.GalrifenButton) bindings[1]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[2]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[3]
            , (com.garvora.galrifen.widgets.SwitchTextView) bindings[4]
            , (com.garvora.galrifen.component.GalrifenButton) bindings[5]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[6]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[7]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root view carried from inflation.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Marks the binding dirty, which requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with one bit; hasPendingBindings is true until
                // executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        // Schedules a base-class pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; reads and writes share the instance lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as set but keeps no value.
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
            // Only clears the flags; none of the eight views is touched.
            mDirtyFlags = 0;
        }
    }
    /**
     * Set before the constructor body runs, then turned into 1 by invalidateAll in the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
