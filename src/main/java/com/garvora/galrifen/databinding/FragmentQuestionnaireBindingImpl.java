/*
 * Turns the inflated fragment_questionnaire tree into the typed fields of its abstract parent. A
 * static table maps each view id to a slot index, and mapBindings walks the tree once to fill a
 * 55-slot array. The private constructor then casts each slot into the matching parent constructor
 * parameter. Binding state is a single dirty-flag word guarded by the instance lock: the
 * constructor marks it dirty and schedules a rebind, and executeBindings only clears it, because
 * no variables or observed fields feed the views.
 */
package com.garvora.galrifen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;

public class FragmentQuestionnaireBindingImpl extends FragmentQuestionnaireBinding  {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array; slot 0 is left for the root view,
     * so ids use 1 to 54.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below 55, the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.sv_survey_content, 2);
        sViewsWithIds.put(R.id.tv_question_1, 3);
        sViewsWithIds.put(R.id.clRate5Btn_a1, 4);
        sViewsWithIds.put(R.id.imv_rating_5_a1, 5);
        sViewsWithIds.put(R.id.tv_rating_5_a1, 6);
        sViewsWithIds.put(R.id.clRate4Btn_a1, 7);
        sViewsWithIds.put(R.id.imv_rating_4_a1, 8);
        sViewsWithIds.put(R.id.tv_rating_4_a1, 9);
        sViewsWithIds.put(R.id.clRate3Btn_a1, 10);
        sViewsWithIds.put(R.id.imv_rating_3_a1, 11);
        sViewsWithIds.put(R.id.tv_rating_3_a1, 12);
        sViewsWithIds.put(R.id.clRate2Btn_a1, 13);
        sViewsWithIds.put(R.id.imv_rating_2_a1, 14);
        sViewsWithIds.put(R.id.tv_rating_2_a1, 15);
        sViewsWithIds.put(R.id.clRate1Btn_a1, 16);
        sViewsWithIds.put(R.id.imv_rating_1_a1, 17);
        sViewsWithIds.put(R.id.tv_rating_1_a1, 18);
        sViewsWithIds.put(R.id.tv_question_2, 19);
        sViewsWithIds.put(R.id.clRate5Btn_a2, 20);
        sViewsWithIds.put(R.id.imv_rating_5_a2, 21);
        sViewsWithIds.put(R.id.tv_rating_5_a2, 22);
        sViewsWithIds.put(R.id.clRate4Btn_a2, 23);
        sViewsWithIds.put(R.id.imv_rating_4_a2, 24);
        sViewsWithIds.put(R.id.tv_rating_4_a2, 25);
        sViewsWithIds.put(R.id.clRate3Btn_a2, 26);
        sViewsWithIds.put(R.id.imv_rating_3_a2, 27);
        sViewsWithIds.put(R.id.tv_rating_3_a2, 28);
        sViewsWithIds.put(R.id.clRate2Btn_a2, 29);
        sViewsWithIds.put(R.id.imv_rating_2_a2, 30);
        sViewsWithIds.put(R.id.tv_rating_2_a2, 31);
        sViewsWithIds.put(R.id.clRate1Btn_a2, 32);
        sViewsWithIds.put(R.id.imv_rating_1_a2, 33);
        sViewsWithIds.put(R.id.tv_rating_1_a2, 34);
        sViewsWithIds.put(R.id.tv_question_3, 35);
        sViewsWithIds.put(R.id.clRate5Btn_a3, 36);
        sViewsWithIds.put(R.id.imv_rating_5_a3, 37);
        sViewsWithIds.put(R.id.tv_rating_5_a3, 38);
        sViewsWithIds.put(R.id.clRate4Btn_a3, 39);
        sViewsWithIds.put(R.id.imv_rating_4_a3, 40);
        sViewsWithIds.put(R.id.tv_rating_4_a3, 41);
        sViewsWithIds.put(R.id.clRate3Btn_a3, 42);
        sViewsWithIds.put(R.id.imv_rating_3_a3, 43);
        sViewsWithIds.put(R.id.tv_rating_3_a3, 44);
        sViewsWithIds.put(R.id.clRate2Btn_a3, 45);
        sViewsWithIds.put(R.id.imv_rating_2_a3, 46);
        sViewsWithIds.put(R.id.tv_rating_2_a3, 47);
        sViewsWithIds.put(R.id.clRate1Btn_a3, 48);
        sViewsWithIds.put(R.id.imv_rating_1_a3, 49);
        sViewsWithIds.put(R.id.tv_rating_1_a3, 50);
        sViewsWithIds.put(R.id.tv_freetext_1, 51);
        sViewsWithIds.put(R.id.edt_survey_freetext, 52);
        sViewsWithIds.put(R.id.cb_accept, 53);
        // Worked example: btn_send_data maps to 54, so mapBindings stores that button in
        // bindings[54]. The constructor passes it as the parent's first view argument,
        // btnSendData.
        sViewsWithIds.put(R.id.btn_send_data, 54);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings scans root once and returns an array of 55 views indexed by the table above.
     */
    public FragmentQuestionnaireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so the bindings array always comes from mapBindings using the same table that
     * defines the slot indices.
     */
    private FragmentQuestionnaireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed, then the slots in the
        // parent's parameter order, which is not index order: clRate1BtnA1 is bindings[16] because
        // clRate1Btn_a1 was put at 16. Reordering either list breaks the mapping, and a slot of
        // the wrong type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.garvora.galrifen.component.GalrifenButton) bindings[54]
            , (android.widget.CheckBox) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.garvora.galrifen.component.GalrifenEditText) bindings[52]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ScrollView) bindings[2]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[51]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[3]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[19]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[35]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[18]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[34]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[50]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[15]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[31]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[47]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[12]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[28]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[44]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[9]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[25]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[41]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[6]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[22]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[38]
            , (com.garvora.galrifen.component.GalrifenTextView) bindings[1]
            );
        // Slot 0 holds the root ConstraintLayout, which has no entry in the table and is kept
        // privately rather than as a parent field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because it schedules executeBindings.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
