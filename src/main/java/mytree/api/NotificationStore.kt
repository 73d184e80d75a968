package mytree.api

import com.galrifen.android.core.data.api.BaseResponseModel
import com.galrifen.android.mytree.data.model.response.MyTreeStatsProgressResponse
import retrofit2.http.GET

/** The member's My Tree stats, last seen and current (the challenge service, route prefix challenge/). */
interface NotificationStore {
    @GET("v1/my-tree/stats")
    suspend fun fetchStatsProgress(): BaseResponseModel<MyTreeStatsProgressResponse>
}
