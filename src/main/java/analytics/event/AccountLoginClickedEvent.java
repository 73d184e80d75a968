/*
 * Analytics event whose static INSTANCE carries the fixed name "account_login_clicked" to the base
 * bundle.
 */
package analytics.event;

import app.deferred.AnalyticsBundle;

public final class AccountLoginClickedEvent extends AnalyticsBundle {
  public static final AccountLoginClickedEvent INSTANCE = new AccountLoginClickedEvent("account_login_clicked");

  public AccountLoginClickedEvent(String name) {
    super(name);
  }
}
