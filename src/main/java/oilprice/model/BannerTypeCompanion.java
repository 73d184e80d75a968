package oilprice.model;

import com.galrifen.android.oilprice.domain.model.BannerType;

/** Companion of BannerType: finds the type of a banner's action type. */
public final class BannerTypeCompanion {
    /**
     * Matches the text of the value; a missing value reads "null", so it gives PROMOTION_DETAIL,
     * as does any unknown one.
     */
    public BannerType fromValue(String value) {
        for (BannerType type : BannerType.values()) {
            if (type.getValue().equalsIgnoreCase(String.valueOf(value))) {
                return type;
            }
        }
        return BannerType.PROMOTION_DETAIL;
    }
}
