/*
 * Analytics event named "home_login_button_clicked", shared through the single INSTANCE so callers
 * need not build one.
 */
package app.home.analytics;

import app.deferred.AnalyticsBundle;

public final class LoginButtonClickedEvent extends AnalyticsBundle {
    public static final LoginButtonClickedEvent INSTANCE = new LoginButtonClickedEvent("home_login_button_clicked");

    public LoginButtonClickedEvent(String name) {
        super(name);
    }
}
