/*
 * Connects a title_profile_screen_layout view tree to the fields of
 * TitleProfileScreenLayoutBinding. A static table maps each view id to a slot in a 17-entry array.
 * The public constructor has mapBindings fill that array from the root, and the private
 * constructor passes the slots to the parent class. There are no variables or observed fields, so
 * the dirty flag only marks that a pass is due. Each pass clears the flag and runs any pending
 * bindings of the two stub layouts once they exist.
 */
package com.garvora.galrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;

public class TitleProfileScreenLayoutBindingImpl extends TitleProfileScreenLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are array indices for mapBindings: the view with id bg_bar_top lands in
        // bindings[13] and is passed on as bgBarTop, while slot 0 is kept for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlescreen_layout_title_body, 1);
        sViewsWithIds.put(R.id.title_profile_screen_title_view, 2);
        sViewsWithIds.put(R.id.title_screen_layout_profile_btn_back, 3);
        sViewsWithIds.put(R.id.title_screen_layout_profile_txt_title, 4);
        sViewsWithIds.put(R.id.title_screen_layout_profile_imv_logo, 5);
        sViewsWithIds.put(R.id.title_screen_layout_profile_log_in, 6);
        sViewsWithIds.put(R.id.title_screen_layout_profile_not_log_in, 7);
        sViewsWithIds.put(R.id.profile_bar_line_view_tree_container, 8);
        sViewsWithIds.put(R.id.profile_bar_tree_container, 9);
        sViewsWithIds.put(R.id.profile_bar_imv_tree, 10);
        sViewsWithIds.put(R.id.txt_tree, 11);
        sViewsWithIds.put(R.id.profile_bar_txt_tree, 12);
        sViewsWithIds.put(R.id.bg_bar_top, 13);
        sViewsWithIds.put(R.id.title_screen_layout_framelayout_body, 14);
        sViewsWithIds.put(R.id.bg_bar_top_short, 15);
        sViewsWithIds.put(R.id.title_screen_layout_view_shadow, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TitleProfileScreenLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover the root plus the sixteen ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TitleProfileScreenLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (com.cyneno.android.tool.widget.LazyImageView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[12]
            , (com.garvora.galrifen.widgets.TitleTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[4]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes each proxy record this binding as the parent of whatever binding its stub creates
        // on inflation, which executeBindings relies on to reach them.
        this.titleScreenLayoutProfileLogIn.setContainingBinding(this);
        this.titleScreenLayoutProfileNotLogIn.setContainingBinding(this);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance instead of mapping again.
        setRootTag(root);
        // Schedules the first pass and replaces the all-ones starting flag with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use, so
                // their reads see this value.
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
            // No variable is held, so nothing is stored and true comes back for any id.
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
        // A stub that has not been inflated has no binding yet and is skipped; once inflated, its
        // binding is brought up to date in the same pass.
        if (titleScreenLayoutProfileLogIn.getBinding() != null) {
            executeBindingsOn(titleScreenLayoutProfileLogIn.getBinding());
        }
        if (titleScreenLayoutProfileNotLogIn.getBinding() != null) {
            executeBindingsOn(titleScreenLayoutProfileNotLogIn.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
