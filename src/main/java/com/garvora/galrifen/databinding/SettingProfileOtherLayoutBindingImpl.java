/*
 * Builds the concrete binding for setting_profile_other_layout. It walks the inflated tree once,
 * collects the root and twelve id-tagged views into an array, and passes them to the parent
 * constructor. Rebinding follows ViewDataBinding's cycle: invalidateAll marks a pass as pending,
 * requestRebind schedules it, and executeBindings clears the mark. There are no variables or
 * observed fields, so each pass only resets the flag and leaves every view as inflated.
 */
package com.garvora.galrifen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;

public class SettingProfileOtherLayoutBindingImpl extends SettingProfileOtherLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so twelve ids
        // need an array of length 13.
        sViewsWithIds.put(R.id.setting_language_container, 1);
        sViewsWithIds.put(R.id.setting_menu_language_switch, 2);
        sViewsWithIds.put(R.id.setting_nearby_container, 3);
        sViewsWithIds.put(R.id.setting_menu_nearby_txt_title, 4);
        sViewsWithIds.put(R.id.setting_menu_nearby_txt_subtitle, 5);
        sViewsWithIds.put(R.id.setting_menu_nearby_switch, 6);
        sViewsWithIds.put(R.id.setting_notification_container, 7);
        sViewsWithIds.put(R.id.setting_menu_notification_txt_title, 8);
        sViewsWithIds.put(R.id.setting_menu_notification_switch, 9);
        sViewsWithIds.put(R.id.btn_consent, 10);
        sViewsWithIds.put(R.id.btn_logout, 11);
        sViewsWithIds.put(R.id.tv_app_version, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SettingProfileOtherLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by looking up each view's id in sViewsWithIds, so
        // R.id.btn_consent lands in bindings[10]. sIncludes is null, so no included layouts are
        // resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SettingProfileOtherLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the parent's field-name order. bindings[10] and [11] are the two
        // buttons, [1] is the language container, and the rest follow by name. Zero observed local
        // fields are passed.
        super(bindingComponent, root, 0
            , (com.garvora.galrifen.component.GalrifenButton) bindings[10]
            , (com.garvora.galrifen.component.GalrifenButton) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.garvora.galrifen.widgets.SwitchTextView) bindings[2]
            , (com.garvora.galrifen.widgets.SwitchTextView) bindings[6]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[5]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[4]
            , (com.garvora.galrifen.widgets.SwitchTextView) bindings[9]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then records this binding on the root
        // view, so later lookups from that view return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a first pass as pending, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write.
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
        // Accepts any variable id and stores nothing, because this binding holds no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so no change reported here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags to zero. No view updates follow, so every view keeps its inflated
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
