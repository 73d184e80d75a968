/*
 * Analytics event whose static INSTANCE carries the name "logout" to the base bundle.
 */
package analytics.event;

import app.deferred.AnalyticsBundle;

public final class LogoutEvent extends AnalyticsBundle {
  public static final LogoutEvent INSTANCE = new LogoutEvent("logout");

  public LogoutEvent(String name) {
    super(name);
  }
}
