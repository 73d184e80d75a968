/*
 * Holds resume state for FavoriteListLoader.fetchFavorites. On resume it stores the result, then
 * calls fetchFavorites again with itself and returns whatever that call returns.
 */
package app.stationmap.favorite;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StationContinuation extends ContinuationImpl {
    public Object result;

    public final FavoriteListLoader owner;

    public int state;

    public StationContinuation(FavoriteListLoader arg, ContinuationImpl continuation) {
        super(continuation);
        this.owner = arg;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchFavorites(this);
    }
}
