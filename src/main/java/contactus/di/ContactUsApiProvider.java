/*
 * ApiProvider implementation that only holds, in its api field, the CacheStore it is constructed
 * with.
 */
package contactus.di;

import app.cache.CacheStore;
import providers.ApiProvider;

public final class ContactUsApiProvider implements ApiProvider {
    public final CacheStore api;

    public ContactUsApiProvider(CacheStore cacheStore) {
        this.api = cacheStore;
    }
}
