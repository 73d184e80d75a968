package com.garvora.galrifen.page.questionnaire;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvora.galrifen.mvpvm.model.TransactionForQuestionnaireModel;
import com.garvora.galrifen.mvpvm.presenter.IQuestionnairePresenter;
import com.garvora.galrifen.mvpvm.view.IBaseView;
import com.garvora.galrifen.mvpvm.view.IQuestionnaireView;
import com.garvora.galrifen.page.base.BasePresenter;
import com.garvora.galrifen.utils.AppUtils;

/**
 * Questionnaire after a transaction: three questions rated 1 to 5 and a free text. A rating code
 * c (1 to 15) is rating (c - 1) % 5 + 1 on question (c - 1) / 5 + 1. Sending needs every question
 * rated and a free text; it records the "no more surveys" choice and the answered count, then
 * shows the thanks dialog with the reward campaign from the remote config.
 */
public class QuestionnairePresenter<T extends IBaseView & IQuestionnaireView> extends BasePresenter<T> implements IQuestionnairePresenter {

    private final int[] mRatings = new int[3];

    public QuestionnairePresenter(T baseView, TransactionForQuestionnaireModel transaction) {
        super(baseView);
        baseView.setQuestionnaireText();
        baseView.initSurveyFreeText();
    }

    @Override
    public void onRatingClick(int rating) {
        if (rating < 1 || rating > 15) {
            return;
        }
        mRatings[(rating - 1) / 5] = (rating - 1) % 5 + 1;
        getBaseView().resetRatingColor(rating);
        getBaseView().setRatingColorToBtn(rating);
    }

    @Override
    public void onSendDataClick() {
        for (int r : mRatings) {
            if (r == 0) {
                return;
            }
        }
        if (getBaseView().getSurveyFreeText().isEmpty()) {
            getBaseView().displaySurveyFreeTextAlert();
            return;
        }
        SharedPreferences questionnaire = getContext().getSharedPreferences(AppUtils.SHARE_PREF_QUESTIONNAIRE_DATA, Context.MODE_PRIVATE);
        questionnaire.edit()
                .putBoolean(AppUtils.SHARE_PREF_QUESTIONNAIRE_IS_NO_MORE_DATA, getBaseView().isNoMoreSurveyChecked())
                .putInt(AppUtils.SHARE_PREF_QUESTIONNAIRE_NUM_SHOW_DATA, questionnaire.getInt(AppUtils.SHARE_PREF_QUESTIONNAIRE_NUM_SHOW_DATA, 0) + 1)
                .apply();
        String campaignId = getContext().getSharedPreferences(AppUtils.SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_DATA, Context.MODE_PRIVATE)
                .getString(AppUtils.SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_REWARD_CAMPAIGN_ID_MONTH_DATA, "");
        getBaseView().showThanksDialog(campaignId);
    }
}
