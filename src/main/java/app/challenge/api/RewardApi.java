/*
 * Defines the Retrofit calls that redeem a reward. Both methods are suspending POSTs to the same
 * path, and both return the redeem result wrapped in BaseResponseModel.
 */
package app.challenge.api;

import com.galrifen.android.challenge.data.model.request.ChallengeRewardRedeemPremiumRequest;
import com.galrifen.android.challenge.data.model.response.ChallengeRewardRedeemResultResponse;
import com.galrifen.android.core.data.api.BaseResponseModel;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface RewardApi {
    /**
     * Posts to the same URL as redeemReward but also sends the premium request as the body.
     */
    @POST("v1/rewards/{QUERY_PARAM_KEY_REWARD_ID}/redeem")
    Object redeemPremiumReward(@Path("QUERY_PARAM_KEY_REWARD_ID") String rewardId, @Body ChallengeRewardRedeemPremiumRequest request, Continuation<? super BaseResponseModel<ChallengeRewardRedeemResultResponse>> continuation);

    /**
     * Sends no body; only the reward id in the path varies.
     */
    @POST("v1/rewards/{QUERY_PARAM_KEY_REWARD_ID}/redeem")
    Object redeemReward(@Path("QUERY_PARAM_KEY_REWARD_ID") String rewardId, Continuation<? super BaseResponseModel<ChallengeRewardRedeemResultResponse>> continuation);
}
