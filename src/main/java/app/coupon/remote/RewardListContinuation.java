/*
 * Resumption frame for RewardListSource.getRewardList: invokeSuspend saves the awaited value in
 * result, sets the resume bit in flags and calls getRewardList again with null and this frame.
 */
package app.coupon.remote;

import com.galrifen.android.reward.domain.model.reward.RewardListType;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RewardListContinuation extends ContinuationImpl {
    public final RewardListSource owner;
    /**
     * This class never reads or writes this field; it holds a list type across a suspension.
     */
    public RewardListType listType;
    public Object result;
    public int flags;

    public RewardListContinuation(RewardListSource source, ContinuationImpl continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the label so the suspend function resumes instead of starting over.
        this.flags |= 0x80000000;
        return this.owner.getRewardList(null, this);
    }
}
