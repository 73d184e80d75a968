/*
 * Builds two ordinal-to-case tables for switches over RewardListType and CampaignType. Each entry
 * is set in its own try block, so a constant missing at run time throws NoSuchFieldError, which is
 * ignored. That slot stays 0, and so does any constant not listed.
 */
package app.dispatch2;

import com.galrifen.android.redemption.domain.model.CampaignType;
import com.galrifen.android.reward.domain.model.reward.RewardListType;

public abstract class RewardSwitchMaps {
  public static final int[] $SwitchMap$com$galrifen$android$reward$domain$model$reward$RewardListType;
  public static final int[] $SwitchMap$com$galrifen$android$redemption$domain$model$CampaignType;

  static {
    // Sets POINT_TO_CASH to 1, PRIVILEGE to 2 and PREMIUM to 3; every other list type stays 0.
    int[] listTypeMap = new int[RewardListType.values().length];
    try {
      listTypeMap[RewardListType.POINT_TO_CASH.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      listTypeMap[RewardListType.PRIVILEGE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      listTypeMap[RewardListType.PREMIUM.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$galrifen$android$reward$domain$model$reward$RewardListType = listTypeMap;
    // Sets PRIVILEGE to 1, PREMIUM to 2 and CASH_COUPON to 3. A PRIVILEGE constant therefore has a
    // different case number here than in the list type table, since each table has its own
    // numbering.
    int[] campaignTypeMap = new int[CampaignType.values().length];
    try {
      campaignTypeMap[CampaignType.PRIVILEGE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      campaignTypeMap[CampaignType.PREMIUM.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      campaignTypeMap[CampaignType.CASH_COUPON.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$galrifen$android$redemption$domain$model$CampaignType = campaignTypeMap;
  }
}
