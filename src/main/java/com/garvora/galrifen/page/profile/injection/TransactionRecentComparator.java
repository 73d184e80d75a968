/*
 * Sorts member transactions newest first: a later TransactionDtm compares lower, and equal
 * timestamps give 0.
 */
package com.garvora.galrifen.page.profile.injection;

import com.garvora.galrifen.mvpvm.model.MemberTransactionModel;

import java.util.Comparator;

public class TransactionRecentComparator implements Comparator<MemberTransactionModel>  {
    @Override
    public int compare(MemberTransactionModel o1, MemberTransactionModel o2) {
        // Explicit comparisons instead of a subtraction, so extreme timestamps cannot overflow.
        if (o1.TransactionDtm>o2.TransactionDtm) return -1;
        if (o1.TransactionDtm<o2.TransactionDtm) return 1;
        return 0;
    }
}
