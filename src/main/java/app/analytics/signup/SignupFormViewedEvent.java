/*
 * Singleton analytics event "signup_form_viewed", which carries only its name, passed to
 * AnalyticsBundle.
 */
package app.analytics.signup;

import app.deferred.AnalyticsBundle;

public final class SignupFormViewedEvent extends AnalyticsBundle {
    public static final SignupFormViewedEvent INSTANCE = new SignupFormViewedEvent("signup_form_viewed");

    public SignupFormViewedEvent(String name) {
        super(name);
    }
}
