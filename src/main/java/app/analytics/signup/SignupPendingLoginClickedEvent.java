/*
 * Singleton analytics event "signup_pending_login_clicked"; the shared INSTANCE is reused and adds
 * no parameters beyond its name.
 */
package app.analytics.signup;

import app.deferred.AnalyticsBundle;

public final class SignupPendingLoginClickedEvent extends AnalyticsBundle {
    public static final SignupPendingLoginClickedEvent INSTANCE = new SignupPendingLoginClickedEvent("signup_pending_login_clicked");

    public SignupPendingLoginClickedEvent(String name) {
        super(name);
    }
}
