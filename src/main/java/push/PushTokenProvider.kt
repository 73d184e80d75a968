package push

import com.google.firebase.iid.FirebaseInstanceId

/** The device's push token that register sends with the member's notification settings; empty while the push service has given none. */
class PushTokenProvider {
    fun getToken(): String = FirebaseInstanceId.getInstance().token.orEmpty()

    /** Drops the device's push token (at logout). */
    fun deleteToken() = FirebaseInstanceId.getInstance().deleteInstanceId()
}
