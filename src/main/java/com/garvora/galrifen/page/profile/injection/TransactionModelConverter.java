/*
 * Maps a member transaction to a TransactionViewHolder view model for the member list, computing
 * its net point change and the balance after it.
 */
package com.garvora.galrifen.page.profile.injection;

import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.mvpvm.model.MemberTransactionModel;
import com.garvora.galrifen.page.profile.IMemberViewModel;
import com.garvora.galrifen.page.profile.injection.viewholder.TransactionViewHolder;
import com.garvora.galrifen.utils.AppUtils;

public class TransactionModelConverter extends ModelConverter<MemberTransactionModel, IMemberViewModel> {

    @Override
    protected IMemberViewModel onConvert(MemberTransactionModel inputModel, int index) {
        // Net change is awarded minus redeemed points: 50 awarded and 20 redeemed give 30. Adding
        // CardPoints gives the balance after the transaction: 100 + 30 = 130.
        int point = inputModel.AwardPoints - inputModel.RedeemPoints;
        int rp = inputModel.CardPoints + inputModel.AwardPoints - inputModel.RedeemPoints;
        TransactionViewHolder.TransactionViewModel vm = new TransactionViewHolder.TransactionViewModel();
        vm.transactionID(inputModel.TransactionId);
        // The timestamp is stored twice, as a short display string and as the raw value.
        vm.date(AppUtils.toShortDateString(inputModel.TransactionDtm));
        vm.dateDtm(inputModel.TransactionDtm);
        vm.detail(inputModel.ProductName);
        vm.score(point);
        vm.remainingScore(rp);
        vm.memberCardNumber(inputModel.MemberCard);
        vm.merchantId(inputModel.MerchantId);
        vm.merchantName(inputModel.MerchantName);
        return vm;
    }
}
