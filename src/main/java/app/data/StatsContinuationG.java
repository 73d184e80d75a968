/*
 * Continuation frame for MyTreeStatsFetcher.fetchStats. Between suspensions it keeps the resumed
 * value and the state; on resume it sets the state's high bit and calls fetchStats again, passing
 * itself.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatsContinuationG extends ContinuationImpl {
    public Object result;
    public int state;
    public final MyTreeStatsFetcher owner;

    public StatsContinuationG(MyTreeStatsFetcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        state |= 0x80000000;
        return this.owner.fetchStats(this);
    }
}
