/*
 * Binds the signed-in user's profile endpoints to Retrofit suspend methods. Most paths are under
 * v1/users/me, so no user identifier is ever passed as an argument. Calls that only change state
 * return BaseResponseModel<Unit>, while reads return profile, tier, interest or plain String
 * payloads. Interests and partners each have a GET and a POST on the same path. getPartners
 * decodes into the same InterestResponse list type as getUserInterests.
 */
package account.api;

import com.galrifen.android.account.data.model.request.AccessLinkRequestModel;
import com.galrifen.android.account.data.model.request.interest.InterestRequestModel;
import com.galrifen.android.account.data.model.request.interest.PartnerRequestModel;
import com.galrifen.android.account.data.model.response.interest.InterestResponse;
import com.galrifen.android.account.data.model.response.profile.UserProfileResponse;
import com.galrifen.android.account.data.model.response.profile.UserTierInfoResponse;
import com.galrifen.android.account.data.model.response.profile.UserTierResponse;
import com.galrifen.android.account.domain.profile.RequestUpdateEmail;
import com.galrifen.android.account.domain.profile.RequestUpdateGetPromotion;
import com.galrifen.android.core.data.api.BaseResponseModel;

import java.util.List;

import okhttp3.MultipartBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import kotlin.Unit;

public interface UserApi {
    @GET("v1/users/me/tier")
    Object getUserTier(Continuation<? super BaseResponseModel<UserTierResponse>> continuation);

    @GET("v1/users/me/tier-info")
    Object getUserTierInfo(Continuation<? super BaseResponseModel<UserTierInfoResponse>> continuation);

    @Multipart
    @POST("v1/users/me/image")
    Object uploadUserImage(
            @Part MultipartBody.Part image,
            Continuation<? super BaseResponseModel<Unit>> continuation
    );

    @POST("v1/users/partners")
    Object createPartner(
            @Body PartnerRequestModel request,
            Continuation<? super BaseResponseModel<Unit>> continuation
    );

    @GET("v1/users/me")
    Object getUserProfile(Continuation<? super BaseResponseModel<UserProfileResponse>> continuation);

    /**
     * Uses the same path as getUserProfile; only the HTTP method tells the two apart.
     */
    @DELETE("v1/users/me")
    Object deleteUser(Continuation<? super BaseResponseModel<Unit>> continuation);

    @POST("v1/users/me/same-price-flag")
    Object updatePromotion(@Body RequestUpdateGetPromotion request, Continuation<? super BaseResponseModel<Unit>> continuation);

    @GET("v1/users/interests")
    Object getUserInterests(
            Continuation<? super BaseResponseModel<List<InterestResponse>>> continuation
    );

    @GET("v1/users/partners")
    Object getPartners(
            Continuation<? super BaseResponseModel<List<InterestResponse>>> continuation
    );

    @POST("v1/users/me/email")
    Object updateEmail(@Body RequestUpdateEmail request, Continuation<? super BaseResponseModel<Unit>> continuation);

    /**
     * Unlike the other POSTs in this interface, this one returns a plain String payload.
     */
    @POST("v1/users/me/access-link")
    Object requestAccessLink(
            @Body AccessLinkRequestModel request,
            Continuation<? super BaseResponseModel<String>> continuation
    );

    @GET("v1/users/me/image")
    Object getUserImage(
            Continuation<? super BaseResponseModel<String>> continuation
    );

    @POST("v1/users/interests")
    Object updateUserInterests(
            @Body InterestRequestModel request,
            Continuation<? super BaseResponseModel<Unit>> continuation
    );
}
