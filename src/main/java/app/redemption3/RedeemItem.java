/*
 * Abstract contract for a redeemable item: its campaign type, title, image URL and code, with
 * price and points as doubles.
 */
package app.redemption3;

import com.galrifen.android.redemption.domain.model.CampaignType;

public abstract class RedeemItem {
    public abstract CampaignType getCampaignType();

    public abstract String getTitle();

    public abstract String getImageUrl();

    public abstract String getCode();

    public abstract double getPrice();

    public abstract double getPoints();
}
