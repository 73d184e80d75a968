/*
 * Reads the cached tree-stats progress from the CacheStore and wraps the outcome in a Result:
 * Success holds the object returned for the cache key and version key, and Failure holds whatever
 * was thrown. The store given to the constructor is also returned by getStorage.
 */
package app.data;

import app.cache.CacheModule;
import app.cache.CacheStore;


import com.galrifen.android.mytree.shared.domain.model.MyTreeStatsProgress;

import stats.FuelCache;

import uistate.Failure;

import uistate.Result;
import uistate.Success;

public final class MyTreeStatsCacheSource implements FuelCache {
    public final CacheStore cache;

    public MyTreeStatsCacheSource(CacheStore cache) {
        this.cache = cache;
    }

    @Override
    public CacheStore getStorage() {
        return cache;
    }

    @Override
    public final Result loadProgress() {
        try {
            // The store is cast to CacheModule here, so a store of any other type throws
            // ClassCastException and ends up as a Failure.
            MyTreeStatsProgress data = (MyTreeStatsProgress) ((CacheModule) cache).getObjectIfFresh(
                "KEY_CURRENT_MY_TREE_STATS_CACHE",
                MyTreeStatsProgress.class,
                "VERSION_CURRENT_MY_TREE_STATS_CACHE"
            );
            return new Success(data);
        } catch (Throwable t) {
            return new Failure(t);
        }
    }
}
