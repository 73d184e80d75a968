package com.garvora.galrifen.page.termscondition;

import android.os.Bundle;

import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.page.base.activity.BaseActivity;

/**
 * Shows the terms popup as a screen of its own; confirming stores that the terms were shown and
 * returns RESULT_OK to the caller.
 */
public class TermsConditionActivity extends BaseActivity {

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        super.onBaseCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        TermsAndConditionPopupFragment termsPage = new TermsAndConditionPopupFragment();
        termsPage.setCancelable(false);
        termsPage.setTermsAndConditionInteraction(new TermsAndConditionPopupFragment.TermsAndConditionInteraction() {
            @Override
            public void onConfirm(boolean isReadTermsAndCondition) {
                GalrifenDataStorage.getInstance().setShowTermCondition(true);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        termsPage.show(getSupportFragmentManager(), "TermsAndCondition");
    }
}
