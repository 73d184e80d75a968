/*
 * Saves the resume state for AccessLinkRepository.requestAccessLink. On resumption, invokeSuspend
 * keeps the resumed value in result, sets the label's sign bit to mark re-entry, and calls
 * requestAccessLink again with this frame.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccessLinkRepository accessLinkRepository;

    public FetchContinuation(AccessLinkRepository accessLinkRepository, ContinuationImpl continuation) {
        super(continuation);
        this.accessLinkRepository = accessLinkRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.accessLinkRepository.requestAccessLink(this);
    }
}
