/*
 * Declares the Retrofit GET endpoints for the home screen's oil price, home data and green
 * challenge. Each method takes a Kotlin Continuation and returns Object, so Kotlin callers use it
 * as a suspend function whose result is wrapped in BaseResponseModel.
 */
package app.home.api;

import com.galrifen.android.core.data.api.BaseResponseModel;
import com.galrifen.android.home.data.model.response.GreenChallengeResponseModel;
import com.galrifen.android.home.data.model.response.HomeResponseModel;
import com.galrifen.android.home.data.model.response.OilPriceResponseModel;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

public interface HomeApi {

    @GET("v1/users/home/oil-price")
    Object fetchOilPrice(Continuation<? super BaseResponseModel<OilPriceResponseModel>> continuation);

    @GET("v2/users/home")
    Object fetchHome(Continuation<? super BaseResponseModel<HomeResponseModel>> continuation);

    @GET("v1/users/home/green-challenge")
    Object fetchGreenChallenge(Continuation<? super BaseResponseModel<GreenChallengeResponseModel>> continuation);
}
