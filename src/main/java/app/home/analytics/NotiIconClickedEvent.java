/*
 * Analytics event named "noti_icon_clicked", shared through the single INSTANCE so callers need
 * not build one.
 */
package app.home.analytics;

import app.deferred.AnalyticsBundle;

public final class NotiIconClickedEvent extends AnalyticsBundle {
    public static final NotiIconClickedEvent INSTANCE = new NotiIconClickedEvent("noti_icon_clicked");

    public NotiIconClickedEvent(String name) {
        super(name);
    }
}
