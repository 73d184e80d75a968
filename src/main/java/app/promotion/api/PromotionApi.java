/*
 * Retrofit service for promotions. It has suspend-style calls for highlighted promotions, a
 * filtered or paged list, and the details of a single promotion. Each result is wrapped in the
 * base response model.
 */
package app.promotion.api;

import com.galrifen.android.core.data.api.BaseResponseModel;
import com.galrifen.android.promotion.data.model.response.PromotionDetailResponseModel;
import com.galrifen.android.promotion.data.model.response.PromotionResponseModel;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface PromotionApi {
    @GET("v1/promotions/highlight")
    Object getHighlightPromotions(Continuation<? super BaseResponseModel<List<PromotionResponseModel>>> continuation);

    /**
     * Retrofit leaves out any query parameter passed as null, so each paging and filter argument
     * is optional.
     */
    @GET("v1/promotions")
    Object getPromotions(
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("promotionType") String promotionType,
            @Query("limit") Integer limit,
            @Query("isOilPriceBanner") Boolean isOilPriceBanner,
            Continuation<? super BaseResponseModel<List<PromotionResponseModel>>> continuation);

    /**
     * Retrofit puts the id into the path segment and URL-encodes it by default.
     */
    @GET("v1/promotions/{id}")
    Object getPromotionDetail(
            @Path("id") String id,
            Continuation<? super BaseResponseModel<PromotionDetailResponseModel>> continuation);
}
