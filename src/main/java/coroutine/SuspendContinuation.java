/*
 * Continuation for OilPriceRepositoryImpl.fetchOilPrices; on resume it stores the result and calls
 * that method again with itself.
 */
package coroutine;

import coroutine.impl.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public final OilPriceRepositoryImpl repository;

    public Object savedState;

    public Object result;

    public int label;

    public SuspendContinuation(OilPriceRepositoryImpl oilPriceRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = oilPriceRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits; for example, label 1 becomes Integer.MIN_VALUE
        // + 1.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchOilPrices(this);
    }

}
