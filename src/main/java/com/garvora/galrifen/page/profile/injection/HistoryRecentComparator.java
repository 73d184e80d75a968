/*
 * Orders history records newest first: the larger SaleDate sorts earlier, and equal dates compare
 * as 0.
 */
package com.garvora.galrifen.page.profile.injection;

import com.garvora.galrifen.mvpvm.model.HistoryModel;

import java.util.Comparator;

public class HistoryRecentComparator implements Comparator<HistoryModel> {
    @Override
    public int compare(HistoryModel o1, HistoryModel o2) {
        // Explicit comparisons rather than a subtraction, so no overflow can occur.
        if (o1.SaleDate > o2.SaleDate) return -1;
        if (o1.SaleDate < o2.SaleDate) return 1;
        return 0;
    }
}
