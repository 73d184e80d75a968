/*
 * Singleton analytics event named "sign_up", with no parameters beyond its name.
 */
package app.analytics.signup;

import app.deferred.AnalyticsBundle;

public final class SignUpEvent extends AnalyticsBundle {
    public static final SignUpEvent INSTANCE = new SignUpEvent("sign_up");

    public SignUpEvent(String name) {
        super(name);
    }
}
