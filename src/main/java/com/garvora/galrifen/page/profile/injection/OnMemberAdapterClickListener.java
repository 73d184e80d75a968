/*
 * Callback contract for clicks in member list rows. MemberAdapter implements it to receive clicks
 * from its view holders and forwards each call to another implementation; three int constants hold
 * the values 0, 1 and 2.
 */
package com.garvora.galrifen.page.profile.injection;

import com.garvora.galrifen.mvpvm.model.TransactionForQuestionnaireModel;

public interface OnMemberAdapterClickListener {
    int TRANSACTION_THIS_MONTH = 0;
    int TRANSACTION_1_MONTH = 1;
    int TRANSACTION_2_MONTH = 2;

    void onMyCodeClick();

    void onTransactionClick(int pos);

    void onRedeemItemClick(int pos);

    void onRedeemClick(int pos);

    void onNearRedeemItemClick(int pos);

    void onTransactionRequestClick(int pos);

    void onTransactionQuestionnaireClick(TransactionForQuestionnaireModel transactionForQuestionnaireModel);
}
