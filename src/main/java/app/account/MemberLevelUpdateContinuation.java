/*
 * Saves the resume state for TierInfoRepository.getTierSummary. Its memberLevel slot lets a
 * UserMemberLevel outlive a suspension, alongside the label and the resumed result. invokeSuspend
 * is the only entry point, and it hands this frame straight back to getTierSummary.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel;

public final class MemberLevelUpdateContinuation extends ContinuationImpl {
    public UserMemberLevel memberLevel;
    public int label;
    public Object result;
    public final TierInfoRepository tierInfoRepository;

    public MemberLevelUpdateContinuation(TierInfoRepository tierInfoRepository, ContinuationImpl continuation) {
        super(continuation);
        this.tierInfoRepository = tierInfoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumption so getTierSummary continues from this frame's saved label and
        // result.
        this.label |= Integer.MIN_VALUE;
        return this.tierInfoRepository.getTierSummary(this);
    }
}
