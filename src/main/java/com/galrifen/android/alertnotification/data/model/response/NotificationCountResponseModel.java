/*
 * Immutable response holding a single count that Gson fills from the JSON field total. Equality,
 * hash and text all derive from that count alone.
 */
package com.galrifen.android.alertnotification.data.model.response;

import com.google.gson.annotations.SerializedName;

public final class NotificationCountResponseModel {

    @SerializedName("total")
    private final int total;

    public NotificationCountResponseModel(int total) {
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other type, including null, fails the instanceof check and compares unequal.
        return (other instanceof NotificationCountResponseModel) && this.total == ((NotificationCountResponseModel) other).total;
    }

    public final int getTotal() {
        return this.total;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.total);
    }

    @Override
    public final String toString() {
        return "NotificationCountResponseModel(total=" + this.total + ")";
    }
}
