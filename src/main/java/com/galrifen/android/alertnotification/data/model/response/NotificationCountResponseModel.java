package com.galrifen.android.alertnotification.data.model.response;

import id.b_2;

import lambdas.DefinitionHelper;

public final class NotificationCountResponseModel {

    @b_2("total")
    private final int total;

    public NotificationCountResponseModel(int total) {
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Anything that is not a NotificationCountResponseModel, null included, is unequal.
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
        return DefinitionHelper.concat(this.total, "NotificationCountResponseModel(total=", ")");
    }
}
