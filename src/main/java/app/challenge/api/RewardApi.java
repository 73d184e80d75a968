package app.challenge.api;

import com.galrifen.android.challenge.data.model.request.ChallengeRewardRedeemPremiumRequest;
import com.galrifen.android.challenge.data.model.response.ChallengeRewardRedeemResultResponse;
import com.galrifen.android.core.data.api.BaseResponseModel;

import si.a_2;
import si.o_2;
import si.s_2;

import coroutine.context.c_2;

public interface RewardApi {
    /**
     * Both redeem methods hit the same path and differ only in the extra request argument.
     */
    @o_2("v1/rewards/{QUERY_PARAM_KEY_REWARD_ID}/redeem")
    Object redeemPremiumReward(@s_2("QUERY_PARAM_KEY_REWARD_ID") String rewardId, @a_2 ChallengeRewardRedeemPremiumRequest request, c_2<? super BaseResponseModel<ChallengeRewardRedeemResultResponse>> continuation);

    /**
     * The rewardId key must match the path placeholder exactly, as in the premium variant.
     */
    @o_2("v1/rewards/{QUERY_PARAM_KEY_REWARD_ID}/redeem")
    Object redeemReward(@s_2("QUERY_PARAM_KEY_REWARD_ID") String rewardId, c_2<? super BaseResponseModel<ChallengeRewardRedeemResultResponse>> continuation);
}
