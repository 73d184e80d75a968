/*
 * Snapshot of login status: accepted is read once, at construction, from the session cache's
 * isLoggedIn.
 */
package app.emergencycall;

import app.session.SessionViewModel;

import login.SessionStore;

import session.cache.SessionCache;

public final class TnCViewState extends SessionViewModel {
    public final boolean accepted;

    public TnCViewState(SessionStore sessionCache) {
        super();
        // The value is not refreshed later. The cast throws if the store is not a SessionCache.
        this.accepted = ((SessionCache) sessionCache).isLoggedIn();
    }
}
