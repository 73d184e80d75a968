package app.notification

import app.push.PushTopicManager
import app.sync.NotificationApi
import com.galrifen.android.alertnotification.data.model.request.NotificationCategoryRequestModel
import com.galrifen.android.alertnotification.data.model.request.NotificationDeregisterRequestModel
import com.galrifen.android.alertnotification.data.model.request.NotificationRegisterRequestModel
import com.galrifen.android.alertnotification.data.model.request.SubscribedCategoryRequestModel
import com.galrifen.android.alertnotification.domain.model.NotificationType
import com.galrifen.android.alertnotification.domain.model.SubscribedCategoryEntity
import kotlin.coroutines.cancellation.CancellationException
import login.SessionStore
import push.PushTokenProvider
import uistate.Failure
import uistate.Result
import uistate.Success

/**
 * The member's push registration on the notification service: this device's push token with the member's session,
 * the subscribed categories of the notification settings, and the device's push topics ([categoryStore]).
 */
class NotificationRepositoryImpl(
    private val api: NotificationApi,
    private val pushTokenProvider: PushTokenProvider,
    private val session: SessionStore,
    val categoryStore: PushTopicManager,
) : NotificationRepository {
    override suspend fun registerDevice() {
        // The push service and OS named as register sends them.
        api.registerDevice(NotificationRegisterRequestModel(pushTokenProvider.getToken(), "huawei", "android", session.getSessionId().orEmpty()))
    }

    override suspend fun saveGuest(ssoIdToken: String, sessionId: String?, deviceToken: String) {
        api.deregisterDevice(NotificationDeregisterRequestModel(deviceToken, "huawei", "android", sessionId.orEmpty()))
    }

    /** The categories and whether each is subscribed. */
    suspend fun fetchCategories(): Result<List<SubscribedCategoryEntity>> = try {
        Success(api.getSubscribedCategories().data?.subscribedCategories.orEmpty().map { SubscribedCategoryEntity(it.category, it.isSubscribed) })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }

    /** Saves the whole list of categories with their subscription flags. */
    suspend fun updateSubscribedCategories(categories: List<SubscribedCategoryEntity>): Result<Unit> = try {
        Success(api.updateSubscribedCategories(NotificationCategoryRequestModel(categories.map { SubscribedCategoryRequestModel(it.category, it.isSubscribed) })))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }

    override suspend fun syncCategory(notificationCategory: String) = categoryStore.subscribe(notificationCategory)

    suspend fun subscribeDefaultTypes() = NotificationType.values().forEach { categoryStore.subscribe(it.value) }

    override suspend fun unsubscribeDefaultTypes() = NotificationType.values().forEach { categoryStore.unsubscribe(it.value) }
}
