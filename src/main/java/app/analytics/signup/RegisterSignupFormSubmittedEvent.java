/*
 * Analytics event "signup_form_submitted" that records whether the promotion box was checked, both
 * as a field and as a boolean parameter in the event's bundle.
 */
package app.analytics.signup;

import android.os.Bundle;

import app.deferred.AnalyticsBundle;
import app.util.AddressKeyboardFactory;

public final class RegisterSignupFormSubmittedEvent extends AnalyticsBundle {
    public final boolean isPromotionChecked;

    /**
     * params must be an android.os.Bundle, or the cast that stores the flag under
     * "firstday_oil_points" throws.
     */
    public RegisterSignupFormSubmittedEvent(boolean isPromotionChecked) {
        super("signup_form_submitted");
        this.isPromotionChecked = isPromotionChecked;
        ((Bundle) this.params).putBoolean("firstday_oil_points", isPromotionChecked);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two events are equal when their flags match, which agrees with hashCode below.
        return this == obj || ((obj instanceof RegisterSignupFormSubmittedEvent) && this.isPromotionChecked == ((RegisterSignupFormSubmittedEvent) obj).isPromotionChecked);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isPromotionChecked);
    }

    @Override
    public final String toString() {
        return AddressKeyboardFactory.appendAndBuild(new StringBuilder("RegisterSignupFormSubmittedEvent(isPromotionChecked="), this.isPromotionChecked, ")");
    }
}
