/*
 * Shows the closing dialog of a questionnaire for the campaign id given to newInstance. The dialog
 * cannot be cancelled and has a transparent window with no title. Its finish button is the way
 * out: it posts a QuestionnaireEventBus event carrying the campaign id on the default EventBus,
 * then dismisses the dialog. When the id is non-empty, the button's label changes to the reward
 * string.
 */
package com.garvora.galrifen.page.questionnaire;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.garvora.galrifen.R;
import com.garvora.galrifen.databinding.FragmentQuestionnaireFinishBinding;
import com.garvora.galrifen.eventBus.QuestionnaireEventBus;

import org.greenrobot.eventbus.EventBus;

public class QuestionnaireFinishFragment extends DialogFragment {

    private FragmentQuestionnaireFinishBinding mBinding;
    private static final String ARG_CAMPAIGN_ID = "campaign_id";
    private String mCampaignId;

    public static QuestionnaireFinishFragment newInstance(String campaignId) {
        QuestionnaireFinishFragment questionnaireFinishFragment = new QuestionnaireFinishFragment();
        Bundle bundle = new Bundle();
        // Kept in the arguments bundle so the id survives the fragment being recreated;
        // onViewCreated reads it back into mCampaignId.
        bundle.putString(ARG_CAMPAIGN_ID, campaignId);
        questionnaireFinishFragment.setArguments(bundle);
        return questionnaireFinishFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentQuestionnaireFinishBinding.inflate(inflater, container, false);
        // Both helpers work on the dialog's window. Window features must be requested before
        // content is set, which DialogFragment does only after this method returns.
        disableDefaultBg();
        disableCancelable();
        mBinding.btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mCampaignId was set in onViewCreated, which runs before the user can tap the
                // button, so listeners receive the same id the dialog was created with.
                EventBus.getDefault().post(new QuestionnaireEventBus(mCampaignId));
                dismiss();
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCampaignId = bundle.getString(ARG_CAMPAIGN_ID);
            // An empty id keeps the label from the layout, and only a non-empty id switches it to
            // the reward text.
            if (!mCampaignId.isEmpty()) {
                mBinding.btnFinish.setText(R.string.questionnaire_reward);
            }
        }
    }

    private void disableDefaultBg() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
    }

    private void disableCancelable() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Blocks dismissal by back press and outside touch, so the dialog closes only through the
        // finish button.
        setCancelable(false);
    }
}
