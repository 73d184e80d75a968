/*
 * Singleton analytics event "signup_input_id_number_viewed"; the shared INSTANCE is reused and
 * adds no parameters beyond its name.
 */
package app.analytics.signup;

import app.deferred.AnalyticsBundle;

public final class SignupInputIdNumberViewedEvent extends AnalyticsBundle {
    public static final SignupInputIdNumberViewedEvent INSTANCE = new SignupInputIdNumberViewedEvent("signup_input_id_number_viewed");

    public SignupInputIdNumberViewedEvent(String name) {
        super(name);
    }
}
