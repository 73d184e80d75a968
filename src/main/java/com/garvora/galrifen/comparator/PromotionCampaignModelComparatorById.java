/*
 * Orders promotion campaign models ascending by ID using explicit comparisons, returning -1, 1, or
 * 0 when both IDs are equal.
 */
package com.garvora.galrifen.comparator;

import com.garvora.galrifen.mvpvm.model.PromotionCampaignModel;

import java.util.Comparator;

public class PromotionCampaignModelComparatorById implements Comparator<PromotionCampaignModel> {

    @Override
    public int compare(PromotionCampaignModel lhs, PromotionCampaignModel rhs) {
        return lhs.ID < rhs.ID ? -1 : (lhs.ID > rhs.ID ? 1 : 0);
    }

}
