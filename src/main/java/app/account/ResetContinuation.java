/*
 * Saves the resume state for PromotionRepository.updatePromotion. On resumption, invokeSuspend
 * records the resumed value, sets the label's sign bit and calls updatePromotion again with a null
 * first argument and this frame.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PromotionRepository promotionRepository;

    public ResetContinuation(PromotionRepository promotionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.promotionRepository = promotionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.promotionRepository.updatePromotion(null, this);
    }
}
