/*
 * Shows the popup under the tag TermsAndCondition and attaches the same interaction object to it,
 * whether the popup is new or restored by the fragment manager.
 */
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
        TermsAndConditionPopupFragment.TermsAndConditionInteraction interaction = new TermsAndConditionPopupFragment.TermsAndConditionInteraction() {
            @Override
            public void onConfirm(boolean isReadTermsAndCondition) {
                // isReadTermsAndCondition is not read, so an unchecked box still sets the flag and
                // returns RESULT_OK.
                GalrifenDataStorage.getInstance().setShowTermCondition(true);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onCancel() {
                // Finishing without setResult leaves the caller the default RESULT_CANCELED.
                finish();
            }
        };
        // On recreation the fragment manager restores the popup itself, so no second one is shown.
        // Only the listener, which is not saved, has to be attached again.
        if (savedInstanceState != null) {
            TermsAndConditionPopupFragment restoredPage = (TermsAndConditionPopupFragment)
                    getSupportFragmentManager().findFragmentByTag("TermsAndCondition");
            if (restoredPage != null) {
                restoredPage.setTermsAndConditionInteraction(interaction);
            }
            return;
        }
        TermsAndConditionPopupFragment termsPage = new TermsAndConditionPopupFragment();
        // Not cancelable, so back and outside taps cannot close the dialog and onCancel is not
        // reached that way; confirm is the exit.
        termsPage.setCancelable(false);
        termsPage.setTermsAndConditionInteraction(interaction);
        termsPage.show(getSupportFragmentManager(), "TermsAndCondition");
    }
}
