package mytree.api

import com.galrifen.android.core.data.api.BaseResponseModel
import com.galrifen.android.mytree.data.model.response.MyTreeHowToTipsResponse
import retrofit2.http.GET

/** My Tree's how-to tips (the challenge service, route prefix challenge/). */
interface HowToTipsService {
    @GET("v1/my-tree/how-to-tips")
    suspend fun fetchHowToTips(): BaseResponseModel<List<MyTreeHowToTipsResponse>>
}
