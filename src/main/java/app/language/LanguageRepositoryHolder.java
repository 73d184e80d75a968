/*
 * Holds the CacheStore it is given, serving as a NotificationUseCase with no behaviour of its own
 * here.
 */
package app.language;

import app.cache.CacheStore;

public final class LanguageRepositoryHolder implements NotificationUseCase {

    public final CacheStore cacheStore;

    public LanguageRepositoryHolder(CacheStore cacheStore) {
        this.cacheStore = cacheStore;
    }
}
