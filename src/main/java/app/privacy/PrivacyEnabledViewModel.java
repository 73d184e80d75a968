/*
 * View model whose disabled flag is copied once, at construction, from the session store's
 * isLoggedIn result.
 */
package app.privacy;

import app.session.SessionViewModel;
import session.cache.SessionCache;
import login.SessionStore;

public final class PrivacyEnabledViewModel extends SessionViewModel {
   public final boolean disabled;

   public PrivacyEnabledViewModel(SessionStore sessionStore) {
      this.disabled = ((SessionCache)sessionStore).isLoggedIn();
   }
}
