package app.promotion.api;

import com.galrifen.android.core.data.api.BaseResponseModel;
import com.galrifen.android.promotion.data.model.response.PromotionDetailResponseModel;
import com.galrifen.android.promotion.data.model.response.PromotionResponseModel;

import java.util.List;

import si.f_2;
import si.s_2;
import si.t_2;

import coroutine.context.c_2;

/**
 * Each method suspends through its trailing continuation and yields the response wrapped in
 * BaseResponseModel.
 */
public interface PromotionApi {
    @f_2("v1/promotions/highlight")
    Object getHighlightPromotions(c_2<? super BaseResponseModel<List<PromotionResponseModel>>> continuation);

    /**
     * Every query value is boxed, so callers may pass null for any of them.
     */
    @f_2("v1/promotions")
    Object getPromotions(
            @t_2("page") Integer num,
            @t_2("size") Integer num2,
            @t_2("promotionType") String str,
            @t_2("limit") Integer num3,
            @t_2("isOilPriceBanner") Boolean bool,
            c_2<? super BaseResponseModel<List<PromotionResponseModel>>> continuation);

    /**
     * The id argument fills the {id} path segment.
     */
    @f_2("v1/promotions/{id}")
    Object getPromotionDetail(
            @s_2("id") String str,
            c_2<? super BaseResponseModel<PromotionDetailResponseModel>> continuation);
}
