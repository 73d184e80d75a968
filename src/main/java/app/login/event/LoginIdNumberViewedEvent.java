/*
 * Analytics event login_input_id_number_viewed whose bundle carries a source of notification only
 * when the flag is set. Equality and hashing depend on that flag alone.
 */
package app.login.event;

import android.os.Bundle;

import app.deferred.AnalyticsBundle;
import app.keyboard.AddressKeyboardFactory;

public final class LoginIdNumberViewedEvent extends AnalyticsBundle {
    public final boolean isFromNotification;

    public LoginIdNumberViewedEvent(boolean isFromNotification) {
        super("login_input_id_number_viewed");
        this.isFromNotification = isFromNotification;
        Bundle params = (Bundle) this.bundle;
        // When the flag is false, no source key is written at all, rather than some other value.
        if (isFromNotification) {
            params.putString("source", "notification");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoginIdNumberViewedEvent)) return false;
        return isFromNotification == ((LoginIdNumberViewedEvent) o).isFromNotification;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isFromNotification);
    }

    @Override
    public final String toString() {
        // For example, true renders as LoginInputIdNumberViewedEvent(isFromNotification=true).
        return AddressKeyboardFactory.appendBooleanWithSuffix(new StringBuilder("LoginInputIdNumberViewedEvent(isFromNotification="), isFromNotification, ")");
    }
}
