/*
 * Immutable request body holding one flag, which Gson writes under the key samePriceFlag. Two
 * instances are equal exactly when their flags match.
 */
package com.galrifen.android.account.domain.profile;

import com.google.gson.annotations.SerializedName;

public final class RequestUpdateGetPromotion {

    @SerializedName("samePriceFlag")
    private final boolean samePriceFlag;

    public RequestUpdateGetPromotion(boolean samePriceFlag) {
        this.samePriceFlag = samePriceFlag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestUpdateGetPromotion)) {
            return false;
        }
        return this.samePriceFlag == ((RequestUpdateGetPromotion) other).samePriceFlag;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal flags always give
        // equal hashes.
        return Boolean.hashCode(this.samePriceFlag);
    }

    @Override
    public final String toString() {
        return "RequestUpdateGetPromotion(samePriceFlag=" + this.samePriceFlag + ")";
    }
}
