/*
 * Analytics event named "home_mytree_clicked", shared through the single INSTANCE so callers need
 * not build one.
 */
package app.home.analytics;

import app.deferred.AnalyticsBundle;

public final class MyTreeClickedEvent extends AnalyticsBundle {
    public static final MyTreeClickedEvent INSTANCE = new MyTreeClickedEvent("home_mytree_clicked");

    public MyTreeClickedEvent(String name) {
        super(name);
    }
}
