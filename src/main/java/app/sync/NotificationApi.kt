package app.sync

import app.notification.request.NotificationParams
import com.galrifen.android.alertnotification.data.model.request.NotificationCategoryRequestModel
import com.galrifen.android.alertnotification.data.model.request.NotificationDeregisterRequestModel
import com.galrifen.android.alertnotification.data.model.request.NotificationRegisterRequestModel
import com.galrifen.android.alertnotification.data.model.response.NotificationCategoryResponseModel
import com.galrifen.android.alertnotification.data.model.response.NotificationCountResponseModel
import com.galrifen.android.alertnotification.data.model.response.NotificationDetailResponseModel
import com.galrifen.android.core.data.api.BaseResponseModel
import notification.NotificationWrapperEntity
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The notification service (base URL + "notification/"): the notification list of a guest or of
 * the logged-in member, detail, read state, deletion, the unread count, devices and the
 * subscribed categories of the notification settings.
 */
interface NotificationApi {
    @POST("v1/notifications/list")
    suspend fun getNotificationList(@Body request: NotificationParams.GetNotificationList): NotificationWrapperEntity

    @POST("v1/notifications/member/list")
    suspend fun getLoggedInNotificationList(@Body request: NotificationParams.GetNotificationList): NotificationWrapperEntity

    @GET("v1/notifications/{slug}")
    suspend fun getNotificationDetail(@Path("slug") slug: String): BaseResponseModel<NotificationDetailResponseModel>

    @PUT("v1/notifications/{slug}/read")
    suspend fun markNotificationAsRead(@Path("slug") slug: String): Unit

    @PUT("v1/notifications/read-all")
    suspend fun markAllNotificationsAsRead(): Unit

    @DELETE("v1/notifications/{slug}")
    suspend fun deleteNotification(@Path("slug") slug: String): Unit

    @DELETE("v1/notifications")
    suspend fun deleteAllNotifications(): Unit

    @POST("v1/notifications/devices")
    suspend fun registerDevice(@Body request: NotificationRegisterRequestModel): Unit

    @POST("v1/notifications/devices/deregister")
    suspend fun deregisterDevice(@Body request: NotificationDeregisterRequestModel): Unit

    @GET("v1/notifications/categories")
    suspend fun getSubscribedCategories(): BaseResponseModel<NotificationCategoryResponseModel>

    @PUT("v1/notifications/categories")
    suspend fun updateSubscribedCategories(@Body request: NotificationCategoryRequestModel): Unit

    @GET("v1/notifications/unread-count")
    suspend fun getUnreadCount(): BaseResponseModel<NotificationCountResponseModel>
}
