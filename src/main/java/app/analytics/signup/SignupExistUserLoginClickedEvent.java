/*
 * Singleton analytics event "signup_exist_user_login_clicked", built once and reused; it adds no
 * parameters beyond its name.
 */
package app.analytics.signup;

import app.deferred.AnalyticsBundle;

public final class SignupExistUserLoginClickedEvent extends AnalyticsBundle {
    public static final SignupExistUserLoginClickedEvent INSTANCE = new SignupExistUserLoginClickedEvent("signup_exist_user_login_clicked");

    public SignupExistUserLoginClickedEvent(String name) {
        super(name);
    }
}
