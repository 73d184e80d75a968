/*
 * Analytics event named login_input_phone_dob_submitted, exposed as the shared PHONE_DOB_SUBMITTED
 * instance.
 */
package app.login.event;

import app.deferred.AnalyticsBundle;

public final class LoginPhoneDobSubmittedEvent extends AnalyticsBundle {
    public static final LoginPhoneDobSubmittedEvent PHONE_DOB_SUBMITTED = new LoginPhoneDobSubmittedEvent("login_input_phone_dob_submitted");

    public LoginPhoneDobSubmittedEvent(String name) {
        super(name);
    }
}
