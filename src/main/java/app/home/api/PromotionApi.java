/*
 * Declares one Retrofit suspend call that fetches promotions filtered by home-discovery and
 * homepage-highlight flags and capped by a caller-given limit.
 */
package app.home.api;

import com.galrifen.android.core.data.api.BaseResponseModel;
import com.galrifen.android.home.data.model.response.HomeCdsBannerResponseModel;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface PromotionApi {

    /**
     * The flags are boxed Booleans, so a null flag is left out of the query by Retrofit, while
     * limit is always sent.
     */
    @GET("v1/promotions")
    Object fetchDiscoveringPromotions(
            @Query("isDiscoveringOnHome") Boolean isDiscoveringOnHome,
            @Query("isHomepageHighlightPromotion") Boolean isHomepageHighlightPromotion,
            @Query("limit") int limit,
            Continuation<? super BaseResponseModel<List<HomeCdsBannerResponseModel>>> continuation);
}
