/*
 * Analytics event named login, with one shared LOGIN instance for reuse.
 */
package app.login.event;

import app.deferred.AnalyticsBundle;

public final class LoginEvent extends AnalyticsBundle {
    public static final LoginEvent LOGIN = new LoginEvent("login");

    public LoginEvent(String name) {
        super(name);
    }
}
