/*
 * Singleton analytics event "signup_input_id_number_submitted"; the shared INSTANCE is reused and
 * adds no parameters beyond its name.
 */
package app.analytics.signup;

import app.deferred.AnalyticsBundle;

public final class SignupInputIdNumberSubmittedEvent extends AnalyticsBundle {
    public static final SignupInputIdNumberSubmittedEvent INSTANCE = new SignupInputIdNumberSubmittedEvent("signup_input_id_number_submitted");

    public SignupInputIdNumberSubmittedEvent(String name) {
        super(name);
    }
}
