/*
 * Singleton analytics event named "otp_verify_started", which carries no parameters of its own.
 */
package app.analytics.signup;

import app.deferred.AnalyticsBundle;

public final class OtpVerifyStartedEvent extends AnalyticsBundle {
    public static final OtpVerifyStartedEvent INSTANCE = new OtpVerifyStartedEvent("otp_verify_started");

    public OtpVerifyStartedEvent(String name) {
        super(name);
    }
}
