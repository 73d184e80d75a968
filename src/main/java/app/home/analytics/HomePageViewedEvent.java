/*
 * Analytics event named "home_page_viewed", shared through the single INSTANCE so callers need not
 * build one.
 */
package app.home.analytics;

import app.deferred.AnalyticsBundle;

public final class HomePageViewedEvent extends AnalyticsBundle {
    public static final HomePageViewedEvent INSTANCE = new HomePageViewedEvent("home_page_viewed");

    public HomePageViewedEvent(String name) {
        super(name);
    }
}
