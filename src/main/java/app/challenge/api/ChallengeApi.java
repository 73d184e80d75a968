/*
 * Defines the Retrofit endpoints for challenges and reward history. Each method is a suspending
 * GET whose decoded payload arrives wrapped in BaseResponseModel.
 */
package app.challenge.api;

import com.galrifen.android.challenge.data.model.response.ChallengeDetailResponse;
import com.galrifen.android.challenge.data.model.response.ChallengeListResponse;
import com.galrifen.android.challenge.data.model.response.ChallengeRewardHistoryItemResponse;
import com.galrifen.android.core.data.api.BaseResponseModel;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface ChallengeApi {
    /**
     * The challengeId argument replaces the placeholder in the path.
     */
    @GET("v1/challenges/{QUERY_PARAM_KEY_DETAIL_ID}")
    Object getChallengeDetail(@Path("QUERY_PARAM_KEY_DETAIL_ID") String challengeId, Continuation<? super BaseResponseModel<ChallengeDetailResponse>> continuation);

    /**
     * Both values are primitives, so page and limit are sent on every call.
     */
    @GET("v1/rewards/redeem-history")
    Object getRedeemHistory(@Query("page") int page, @Query("limit") int limit, Continuation<? super BaseResponseModel<List<ChallengeRewardHistoryItemResponse>>> continuation);

    /**
     * page is a boxed Integer, so passing null makes Retrofit leave it out of the query, while
     * pageSize is always sent.
     */
    @GET("v1/challenges")
    Object getChallenges(@Query("status") String status, @Query("page") Integer page, @Query("pageSize") int pageSize, Continuation<? super BaseResponseModel<List<ChallengeListResponse>>> continuation);
}
