/*
 * Orders promotion campaign models ascending by PointPerUnit by returning the difference of the
 * two values, so the smaller value sorts first.
 */
package com.garvora.galrifen.comparator;

import com.garvora.galrifen.mvpvm.model.PromotionCampaignModel;

import java.util.Comparator;

public class PromotionCampaignModelComparator implements Comparator<PromotionCampaignModel> {

    @Override
    public int compare(PromotionCampaignModel lhs, PromotionCampaignModel rhs) {
        return lhs.PointPerUnit - rhs.PointPerUnit;
    }

}
