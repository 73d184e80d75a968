package app.reward.api

import com.galrifen.android.core.data.api.BaseResponseModel
import com.galrifen.android.reward.data.model.response.RewardCategoryResponseModel
import retrofit2.http.GET

/** The CMS service's reward menu (base URL + "cms/"), as RewardRepositoryImpl reads it. */
interface CmsContentApi {
    @GET("v1/rewards/categories")
    suspend fun getRewardCategories(): BaseResponseModel<List<RewardCategoryResponseModel>>
}
