package app.chat.data

import com.galrifen.android.chat.data.model.response.ChatMethodResponseItem
import com.galrifen.android.core.data.api.BaseResponseModel
import retrofit2.http.GET

/** The chat methods of the content service (base URL + "cms/"). */
interface ChatMethodApi {
    @GET("v1/chat-methods")
    suspend fun getChatMethods(): BaseResponseModel<List<ChatMethodResponseItem>>
}
