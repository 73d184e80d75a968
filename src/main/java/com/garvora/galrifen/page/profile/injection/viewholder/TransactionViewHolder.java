/*
 * Binds one transaction row: the date, the detail, the signed point change, the remaining balance,
 * and a questionnaire button shown only for recent transactions not yet in the stored done list.
 * Tapping the row reports the adapter position. Tapping the button builds a
 * TransactionForQuestionnaireModel from the row's data and the current user and hands it to the
 * member listener.
 */
package com.garvora.galrifen.page.profile.injection.viewholder;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.R;
import com.garvora.galrifen.User;
import com.garvora.galrifen.databinding.ProfileTransactionElementBinding;
import com.garvora.galrifen.mvpvm.model.TransactionForQuestionnaireModel;
import com.garvora.galrifen.page.profile.IMemberViewModel;
import com.garvora.galrifen.utils.AppUtils;

public class TransactionViewHolder extends BaseMemberViewHolder implements View.OnClickListener {

    ProfileTransactionElementBinding mBinding;
    private TransactionViewModel viewModel;

    public TransactionViewHolder(ProfileTransactionElementBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public void bind(IMemberViewModel vm) {

        // The cast expects a TransactionViewModel, the model reporting type 4; the reference is
        // kept because the questionnaire click reads it.
        viewModel = (TransactionViewModel) vm;

        String score = "";
        String sign = "";
        int color = 0;

        // Only a positive score gets an explicit plus and the light primary color, so 150 shows as
        // "+150". Zero and negative scores get orange and no added sign, leaving any minus to
        // toNumberFormat.
        if (viewModel.score > 0) {
            sign = "+";
            color = R.color.galrifen_color_primary_light;
        } else {
            color = R.color.galrifen_color_orange;
        }

        score = AppUtils.toNumberFormat(viewModel.score);

        // The remaining balance is formatted and substituted for every "#score" in the string
        // resource.
        String remainingScore = itemView.getContext()
                .getString(R.string.profile_string_remaining_score)
                .replace("#score", AppUtils.toNumberFormat(viewModel.remainingScore));

        int resColor = ContextCompat.getColor(itemView.getContext(), color);

        mBinding.profileHistoryElementTextviewDate.setText(viewModel.date);
        mBinding.profileHistoryElementTextviewDetail.setText(viewModel.detail);
        mBinding.profileHistoryElementTextviewRemainingScore.setText(remainingScore);

        mBinding.profileHistoryElementTextviewScore.setText(sign
                + score
                + " "
                + itemView.getContext()
                .getString(R.string.profile_redeem_string_point));

        // Hidden again on every bind so a recycled row does not keep the button from an earlier
        // transaction.
        mBinding.btnQuestionnaire.setVisibility(View.INVISIBLE);

        // The button shows only when diffDateCurrent on the transaction timestamp returns less
        // than 3 and the id is absent from the done list in GalrifenDataStorage. An older
        // transaction stays hidden even if its questionnaire was never answered.
        if (AppUtils.diffDateCurrent(viewModel.dateDtm) < 3) {
            // check questionnaire is done
            if (!GalrifenDataStorage.getInstance().getQuestionnaireDoneList()
                    .contains(viewModel.transactionID))
                mBinding.btnQuestionnaire.setVisibility(View.VISIBLE);
        }

        mBinding.btnQuestionnaire.setOnClickListener(this);
        mBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The root and the button share this listener and are told apart by reference.
        if (v.equals(mBinding.getRoot())) {

            getOnMemberAdapterClickListener().onTransactionClick(getAdapterPosition());

        } else if (v.equals(mBinding.btnQuestionnaire)) {

            // Transaction fields come straight from the bound view model's fields, even where it
            // has no getter, while the member name and mobile number come from User.getCurrentUser
            // at tap time.
            TransactionForQuestionnaireModel transaction = new TransactionForQuestionnaireModel()
                    .transactionID(viewModel.transactionID)
                    .transactionDate(viewModel.dateDtm)
                    .memberCardNumber(viewModel.memberCardNumber)
                    .memberName(User.getCurrentUser().firstNameEng())
                    .memberLastname(User.getCurrentUser().lastNameEng())
                    .memberMobileNumber(User.getCurrentUser().mobileNumber())
                    .merchantId(viewModel.merchantId)
                    .merchantName(viewModel.merchantName);

            getOnMemberAdapterClickListener().onTransactionQuestionnaireClick(transaction);
        }
    }

    public static class TransactionViewModel implements IMemberViewModel {

        private String date;
        private long dateDtm;
        private String detail;
        private int score;
        private String memberCardNumber;
        private String merchantId;
        private String merchantName;

        private int remainingScore;
        private String transactionID;

        public void transactionID(String v) {
            transactionID = v;
        }

        public String transactionID() {
            return transactionID;
        }

        public void date(String v) {
            date = v;
        }

        public String date() {
            return date;
        }

        /**
         * Stores the timestamp and returns the same value; there is no separate getter, so the
         * holder reads the field directly.
         */
        public long dateDtm(long v) {
            dateDtm = v;
            return v;
        }

        public String detail() {
            return detail;
        }

        public void detail(String v) {
            detail = v;
        }

        public int score() {
            return score;
        }

        public void score(int v) {
            score = v;
        }

        public String memberCardNumber() {
            return this.memberCardNumber;
        }

        public void memberCardNumber(String v) {
            this.memberCardNumber = v;
        }

        public void merchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void merchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public int remainingScore() {
            return remainingScore;
        }

        public void remainingScore(int v) {
            remainingScore = v;
        }

        @Override
        public int type() {
            return 4;
        }
    }
}
