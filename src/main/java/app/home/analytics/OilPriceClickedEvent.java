/*
 * Analytics event named "home_oilprice_clicked", shared through the single INSTANCE so callers
 * need not build one.
 */
package app.home.analytics;

import app.deferred.AnalyticsBundle;

public final class OilPriceClickedEvent extends AnalyticsBundle {
    public static final OilPriceClickedEvent INSTANCE = new OilPriceClickedEvent("home_oilprice_clicked");

    public OilPriceClickedEvent(String name) {
        super(name);
    }
}
