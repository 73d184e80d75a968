/*
 * Declares one Retrofit GET endpoint for the main-benefit homepage banners; its Continuation
 * parameter makes it a suspend call that yields a wrapped banner list.
 */
package app.home.api;

import com.galrifen.android.core.data.api.BaseResponseModel;
import com.galrifen.android.home.data.model.response.HomeBannerResponseModel;

import java.util.List;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

public interface MainBenefitBannerApi {

    @GET("v1/cms/banners/main-benefit-homepage")
    Object fetchMainBenefitBanners(Continuation<? super BaseResponseModel<List<HomeBannerResponseModel>>> continuation);
}
