/*
 * Suspended state for SourceFetcher.fetch: loader and result keep values across a suspension, and
 * each resume re-enters fetch with this object.
 */
package app.image.decode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetcherContinuation extends ContinuationImpl {

    public Object result;
    public gh.i loader;
    public Object suspendResult;
    public int label;
    public final SourceFetcher owner;

    public FetcherContinuation(SourceFetcher fetcher, ContinuationImpl completion) {
        super(completion);
        owner = fetcher;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The resumed value goes to suspendResult, not to result.
        this.suspendResult = result;
        this.label = this.label | Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
