/*
 * Keeps the resume state of a suspended awaitTimestamp call on TimestampProvider.
 */
package app.language;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LanguageStepContinuation extends ContinuationImpl {

    public final TimestampProvider provider;

    public int label;

    public Object result;

    /**
     * Stores the resumed value and flags label with its sign bit to mark a resumption. It then
     * re-enters awaitTimestamp with this continuation so the call continues from the saved label.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.provider.awaitTimestamp(false, this);
    }

    public LanguageStepContinuation(TimestampProvider timestampProvider, ContinuationImpl continuation) {
        super(continuation);
        this.provider = timestampProvider;
    }
}
