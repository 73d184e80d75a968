package app.challenge.api;

import com.galrifen.android.challenge.data.model.response.ChallengeDetailResponse;
import com.galrifen.android.challenge.data.model.response.ChallengeListResponse;
import com.galrifen.android.challenge.data.model.response.ChallengeRewardHistoryItemResponse;
import com.galrifen.android.core.data.api.BaseResponseModel;

import java.util.List;

import si.f_2;
import si.s_2;
import si.t_2;

import coroutine.context.c_2;

public interface ChallengeApi {
    /**
     * The placeholder in the path and the key on challengeId must match exactly; renaming one
     * requires renaming the other.
     */
    @f_2("v1/challenges/{QUERY_PARAM_KEY_DETAIL_ID}")
    Object getChallengeDetail(@s_2("QUERY_PARAM_KEY_DETAIL_ID") String challengeId, c_2<? super BaseResponseModel<ChallengeDetailResponse>> continuation);

    @f_2("v1/rewards/redeem-history")
    Object getRedeemHistory(@t_2("page") int page, @t_2("limit") int limit, c_2<? super BaseResponseModel<List<ChallengeRewardHistoryItemResponse>>> continuation);

    /**
     * Page is a nullable Integer here, unlike the primitive page and limit in getRedeemHistory;
     * pageSize must always be given.
     */
    @f_2("v1/challenges")
    Object getChallenges(@t_2("status") String status, @t_2("page") Integer page, @t_2("pageSize") int pageSize, c_2<? super BaseResponseModel<List<ChallengeListResponse>>> continuation);
}
