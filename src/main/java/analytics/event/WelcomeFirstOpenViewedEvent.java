/*
 * Analytics event whose static INSTANCE passes the fixed name "welcome_first_open_viewed" to the
 * base AnalyticsBundle constructor.
 */
package analytics.event;

import app.deferred.AnalyticsBundle;

public final class WelcomeFirstOpenViewedEvent extends AnalyticsBundle {
  public static final WelcomeFirstOpenViewedEvent INSTANCE = new WelcomeFirstOpenViewedEvent("welcome_first_open_viewed");

  public WelcomeFirstOpenViewedEvent(String name) {
    super(name);
  }
}
