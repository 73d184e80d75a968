package app.notification

import app.sync.NotificationApi
import com.galrifen.android.alertnotification.data.model.request.NotificationRegisterRequestModel
import login.SessionStore
import push.PushTokenProvider

/** The member's push registration on the notification service: this device's push token with the member's session. */
class NotificationRepositoryImpl(
    private val api: NotificationApi,
    private val pushTokenProvider: PushTokenProvider,
    private val session: SessionStore,
) : NotificationRepository {
    override suspend fun registerDevice() {
        // The push service and OS named as register sends them.
        api.registerDevice(NotificationRegisterRequestModel(pushTokenProvider.getToken(), "huawei", "android", session.getSessionId().orEmpty()))
    }
}
