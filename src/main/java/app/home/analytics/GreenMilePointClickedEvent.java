/*
 * Analytics event named "home_greenmile_point_clicked", shared through the single INSTANCE so
 * callers need not build one.
 */
package app.home.analytics;

import app.deferred.AnalyticsBundle;

public final class GreenMilePointClickedEvent extends AnalyticsBundle {
    public static final GreenMilePointClickedEvent INSTANCE = new GreenMilePointClickedEvent("home_greenmile_point_clicked");

    public GreenMilePointClickedEvent(String name) {
        super(name);
    }
}
