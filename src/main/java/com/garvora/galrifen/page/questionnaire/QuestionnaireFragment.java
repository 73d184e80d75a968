/*
 * Hosts the three-question rating questionnaire as a passive view driven by
 * QuestionnairePresenter. The transaction model arrives in the arguments and is read in onAttach,
 * and initPresenter hands whatever that field holds to the presenter. Fifteen rating buttons and
 * the send button are each registered with an action code. onHandlerViewAction routes the send
 * code to onSendDataClick and every other code to onRatingClick. The presenter then calls back
 * into the view to reset and highlight rating icons, read the free text and opt-out checkbox, mark
 * empty free text, and open the thanks dialog.
 */
package com.garvora.galrifen.page.questionnaire;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;

import com.garvora.galrifen.R;
import com.garvora.galrifen.databinding.FragmentQuestionnaireBinding;
import com.garvora.galrifen.mvpvm.model.TransactionForQuestionnaireModel;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.IQuestionnairePresenter;
import com.garvora.galrifen.mvpvm.view.IQuestionnaireView;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;

public class QuestionnaireFragment extends TitleProfileBarFragment implements IQuestionnaireView {

    private IQuestionnairePresenter mQuestionnairePresenter;

    private FragmentQuestionnaireBinding mBinding;

    private TransactionForQuestionnaireModel mTransactionForQuestionnaireModel;

    /**
     * Codes number the rating buttons question by question: 1–5 are ratings 1–5 of question 1,
     * 6–10 of question 2, and 11–15 of question 3. So code = (question − 1) × 5 + rating; rating 4
     * on question 2 gives 5 + 4 = 9.
     */
    public static final int ACTION_RATING_BTN_1_ANS_1 = 1;
    public static final int ACTION_RATING_BTN_2_ANS_1 = 2;
    public static final int ACTION_RATING_BTN_3_ANS_1 = 3;
    public static final int ACTION_RATING_BTN_4_ANS_1 = 4;
    public static final int ACTION_RATING_BTN_5_ANS_1 = 5;
    public static final int ACTION_RATING_BTN_1_ANS_2 = 6;
    public static final int ACTION_RATING_BTN_2_ANS_2 = 7;
    public static final int ACTION_RATING_BTN_3_ANS_2 = 8;
    public static final int ACTION_RATING_BTN_4_ANS_2 = 9;
    public static final int ACTION_RATING_BTN_5_ANS_2 = 10;
    public static final int ACTION_RATING_BTN_1_ANS_3 = 11;
    public static final int ACTION_RATING_BTN_2_ANS_3 = 12;
    public static final int ACTION_RATING_BTN_3_ANS_3 = 13;
    public static final int ACTION_RATING_BTN_4_ANS_3 = 14;
    public static final int ACTION_RATING_BTN_5_ANS_3 = 15;

    /**
     * Set to 16, outside the 1–15 rating range, so onHandlerViewAction can tell the send button
     * apart. Any new action needs a code that the handler's default branch would not pass on as a
     * rating.
     */
    private static final int ACTION_SEND_DATA = 16;

    private static final String ARG_TRANSACTION_DATA = "transaction_data";

    public static QuestionnaireFragment newInstance(TransactionForQuestionnaireModel transactionForQuestionnaireModel) {
        Bundle args = new Bundle();
        QuestionnaireFragment questionnaireFragment = new QuestionnaireFragment();
        // The model must be Serializable to go into the bundle, and onAttach reads it back with
        // getSerializable under the same key.
        args.putSerializable(ARG_TRANSACTION_DATA, transactionForQuestionnaireModel);
        questionnaireFragment.setArguments(args);
        return questionnaireFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            // A missing bundle leaves the field null, and initPresenter then passes null to the
            // presenter.
            mTransactionForQuestionnaireModel = (TransactionForQuestionnaireModel)args.getSerializable(ARG_TRANSACTION_DATA);
        }
    }

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentQuestionnaireBinding.inflate(inflater, container, false);
        // Both helpers use mBinding, so they have to run after the inflate above.
        initSurveyEdt();
        initOnAction();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected IBasePresenter initPresenter() {
        // The presenter keeps this view and the transaction model. The same object goes to the
        // base class and is kept here under its questionnaire interface, which is used for click
        // routing.
        QuestionnairePresenter presenter = new QuestionnairePresenter<>(this, mTransactionForQuestionnaireModel);
        mQuestionnairePresenter = presenter;
        return presenter;
    }

    @Override
    public void setQuestionnaireText() {
        // Html.fromHtml renders the markup inside the question string resources as styled text.
        mBinding.tvQuestion1.setText(Html.fromHtml(getString(R.string.questionnaire_question_1)));
        mBinding.tvQuestion2.setText(Html.fromHtml(getString(R.string.questionnaire_question_2)));
        mBinding.tvQuestion3.setText(Html.fromHtml(getString(R.string.questionnaire_question_3)));
    }

    @Override
    public void resetRatingColor(int howToReset) {
        switch (howToReset) {
            case ACTION_RATING_BTN_1_ANS_1:
            case ACTION_RATING_BTN_2_ANS_1:
            case ACTION_RATING_BTN_3_ANS_1:
            case ACTION_RATING_BTN_4_ANS_1:
            case ACTION_RATING_BTN_5_ANS_1:
                mBinding.imvRating5A1.setImageResource(R.drawable.ic_questionnaire_rating_5);
                mBinding.imvRating4A1.setImageResource(R.drawable.ic_questionnaire_rating_4);
                mBinding.imvRating3A1.setImageResource(R.drawable.ic_questionnaire_rating_3);
                mBinding.imvRating2A1.setImageResource(R.drawable.ic_questionnaire_rating_2);
                mBinding.imvRating1A1.setImageResource(R.drawable.ic_questionnaire_rating_1);
                break;
            case ACTION_RATING_BTN_1_ANS_2:
            case ACTION_RATING_BTN_2_ANS_2:
            case ACTION_RATING_BTN_3_ANS_2:
            case ACTION_RATING_BTN_4_ANS_2:
            case ACTION_RATING_BTN_5_ANS_2:
                mBinding.imvRating5A2.setImageResource(R.drawable.ic_questionnaire_rating_5);
                mBinding.imvRating4A2.setImageResource(R.drawable.ic_questionnaire_rating_4);
                mBinding.imvRating3A2.setImageResource(R.drawable.ic_questionnaire_rating_3);
                mBinding.imvRating2A2.setImageResource(R.drawable.ic_questionnaire_rating_2);
                mBinding.imvRating1A2.setImageResource(R.drawable.ic_questionnaire_rating_1);
                break;
            case ACTION_RATING_BTN_1_ANS_3:
            case ACTION_RATING_BTN_2_ANS_3:
            case ACTION_RATING_BTN_3_ANS_3:
            case ACTION_RATING_BTN_4_ANS_3:
            case ACTION_RATING_BTN_5_ANS_3:
                mBinding.imvRating5A3.setImageResource(R.drawable.ic_questionnaire_rating_5);
                mBinding.imvRating4A3.setImageResource(R.drawable.ic_questionnaire_rating_4);
                mBinding.imvRating3A3.setImageResource(R.drawable.ic_questionnaire_rating_3);
                mBinding.imvRating2A3.setImageResource(R.drawable.ic_questionnaire_rating_2);
                mBinding.imvRating1A3.setImageResource(R.drawable.ic_questionnaire_rating_1);
                break;
        }
    }

    @Override
    public void setRatingColorToBtn(int rating) {
        switch (rating) {
            case ACTION_RATING_BTN_1_ANS_1:
                mBinding.imvRating1A1.setImageResource(R.drawable.ic_questionnaire_rating_1_ans);
                break;
            case ACTION_RATING_BTN_2_ANS_1:
                mBinding.imvRating2A1.setImageResource(R.drawable.ic_questionnaire_rating_2_ans);
                break;
            case ACTION_RATING_BTN_3_ANS_1:
                mBinding.imvRating3A1.setImageResource(R.drawable.ic_questionnaire_rating_3_ans);
                break;
            case ACTION_RATING_BTN_4_ANS_1:
                mBinding.imvRating4A1.setImageResource(R.drawable.ic_questionnaire_rating_4_ans);
                break;
            case ACTION_RATING_BTN_5_ANS_1:
                mBinding.imvRating5A1.setImageResource(R.drawable.ic_questionnaire_rating_5_ans);
                break;
            case ACTION_RATING_BTN_1_ANS_2:
                mBinding.imvRating1A2.setImageResource(R.drawable.ic_questionnaire_rating_1_ans);
                break;
            case ACTION_RATING_BTN_2_ANS_2:
                mBinding.imvRating2A2.setImageResource(R.drawable.ic_questionnaire_rating_2_ans);
                break;
            case ACTION_RATING_BTN_3_ANS_2:
                mBinding.imvRating3A2.setImageResource(R.drawable.ic_questionnaire_rating_3_ans);
                break;
            case ACTION_RATING_BTN_4_ANS_2:
                mBinding.imvRating4A2.setImageResource(R.drawable.ic_questionnaire_rating_4_ans);
                break;
            case ACTION_RATING_BTN_5_ANS_2:
                mBinding.imvRating5A2.setImageResource(R.drawable.ic_questionnaire_rating_5_ans);
                break;
            case ACTION_RATING_BTN_1_ANS_3:
                mBinding.imvRating1A3.setImageResource(R.drawable.ic_questionnaire_rating_1_ans);
                break;
            case ACTION_RATING_BTN_2_ANS_3:
                mBinding.imvRating2A3.setImageResource(R.drawable.ic_questionnaire_rating_2_ans);
                break;
            case ACTION_RATING_BTN_3_ANS_3:
                mBinding.imvRating3A3.setImageResource(R.drawable.ic_questionnaire_rating_3_ans);
                break;
            case ACTION_RATING_BTN_4_ANS_3:
                mBinding.imvRating4A3.setImageResource(R.drawable.ic_questionnaire_rating_4_ans);
                break;
            case ACTION_RATING_BTN_5_ANS_3:
                mBinding.imvRating5A3.setImageResource(R.drawable.ic_questionnaire_rating_5_ans);
                break;
        }
    }

    @Override
    public String getSurveyFreeText() {
        // The text is trimmed, so input made only of whitespace comes back as an empty string.
        return mBinding.edtSurveyFreetext.getText().toString().trim();
    }

    @Override
    public void displaySurveyFreeTextAlert() {
        // Marks the field with a red border and a red, centred hint, then clears its text.
        // clearFocus matters: the focus listener reacts only when focus is gained, so the user's
        // next tap into the field brings back the normal style.
        mBinding.edtSurveyFreetext.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_white_red_border));
        mBinding.edtSurveyFreetext.setHint(R.string.questionnaire_hint);
        mBinding.edtSurveyFreetext.setHintTextColor(getColor(R.color.galrifen_color_red_2));
        mBinding.edtSurveyFreetext.setGravity(Gravity.CENTER);
        mBinding.edtSurveyFreetext.setText("");
        mBinding.edtSurveyFreetext.clearFocus();
    }

    @Override
    public boolean isNoMoreSurveyChecked() {
        // Returns the opt-out checkbox state for the presenter to read when sending.
        return mBinding.cbAccept.isChecked();
    }

    private void initSurveyEdt() {
        mBinding.edtSurveyFreetext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus is handled. Losing focus keeps the current style, so the
                // alert style stays until the field is tapped again, and then the hint clears and
                // text aligns to the top.
                if (hasFocus) {
                    mBinding.edtSurveyFreetext.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_white_dark_gray_border));
                    mBinding.edtSurveyFreetext.setHint("");
                    mBinding.edtSurveyFreetext.setGravity(Gravity.TOP);
                }
            }
        });
    }

    private void initOnAction() {
        // Pairs each button with the code of its question and rating, and the send button with
        // code 16.
        registerViewAction(mBinding.clRate5BtnA1, ACTION_RATING_BTN_5_ANS_1);
        registerViewAction(mBinding.clRate4BtnA1, ACTION_RATING_BTN_4_ANS_1);
        registerViewAction(mBinding.clRate3BtnA1, ACTION_RATING_BTN_3_ANS_1);
        registerViewAction(mBinding.clRate2BtnA1, ACTION_RATING_BTN_2_ANS_1);
        registerViewAction(mBinding.clRate1BtnA1, ACTION_RATING_BTN_1_ANS_1);

        registerViewAction(mBinding.clRate5BtnA2, ACTION_RATING_BTN_5_ANS_2);
        registerViewAction(mBinding.clRate4BtnA2, ACTION_RATING_BTN_4_ANS_2);
        registerViewAction(mBinding.clRate3BtnA2, ACTION_RATING_BTN_3_ANS_2);
        registerViewAction(mBinding.clRate2BtnA2, ACTION_RATING_BTN_2_ANS_2);
        registerViewAction(mBinding.clRate1BtnA2, ACTION_RATING_BTN_1_ANS_2);

        registerViewAction(mBinding.clRate5BtnA3, ACTION_RATING_BTN_5_ANS_3);
        registerViewAction(mBinding.clRate4BtnA3, ACTION_RATING_BTN_4_ANS_3);
        registerViewAction(mBinding.clRate3BtnA3, ACTION_RATING_BTN_3_ANS_3);
        registerViewAction(mBinding.clRate2BtnA3, ACTION_RATING_BTN_2_ANS_3);
        registerViewAction(mBinding.clRate1BtnA3, ACTION_RATING_BTN_1_ANS_3);

        registerViewAction(mBinding.btnSendData, ACTION_SEND_DATA);
    }

    @Override
    public void showThanksDialog(String campaignId) {
        QuestionnaireFinishFragment questionnaireFinishFragment = QuestionnaireFinishFragment.newInstance(campaignId);
        // Uses this fragment's own fragment manager with a fixed tag. The dialog reports
        // completion through EventBus, not through a callback to this fragment.
        questionnaireFinishFragment.show(getFragmentManager(), "QuestionnaireFinishFragment");
    }

    @Override
    public void initSurveyFreeText() {
        // setRawInputType sets the keyboard to plain text without changing the field's own line
        // settings, and together with IME_ACTION_DONE the keyboard offers a Done action.
        mBinding.edtSurveyFreetext.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mBinding.edtSurveyFreetext.setRawInputType(InputType.TYPE_CLASS_TEXT);
    }

    @Override
    protected boolean onHandlerViewAction(int action) {
        // Code 16 goes to send, and every other code is passed to onRatingClick unchanged, so the
        // presenter gets the 1–15 question-and-rating code.
        switch (action) {
            case ACTION_SEND_DATA:
                mQuestionnairePresenter.onSendDataClick();
                break;
            default:
                mQuestionnairePresenter.onRatingClick(action);
        }
        // The base handler also runs for every action, after the presenter call.
        super.onHandlerViewAction(action);
        return false;
    }
}
