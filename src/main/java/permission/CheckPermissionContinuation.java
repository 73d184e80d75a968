/*
 * Continuation for CacheStore.load; on resume it keeps the result and calls load again with
 * itself.
 */
package permission;

import coroutine.impl.ContinuationImpl;

public final class CheckPermissionContinuation extends ContinuationImpl {

    public final CacheStore cacheStore;

    public Object result;

    public int label;

    public CheckPermissionContinuation(CacheStore cacheStore, ContinuationImpl continuation) {
        super(continuation);
        this.cacheStore = cacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label and keeps the low bits; for example, 2 becomes
        // Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.cacheStore.load(this);
    }

}
