/*
 * Follows a device token from the app's token broadcast to the backend. The test adds a member,
 * saves that member's session tokens, sets the Firebase token, sends
 * ON_NOTIFICATION_DEVICE_TOKEN_UPDATED, and then polls the UpdateTokenWorker job until it
 * finishes. It passes when the job succeeded and the backend holds exactly that token for the
 * member. tearDown stops Koin and the backend, clears the URL property and resets the Firebase
 * token, so nothing carries over to the next test.
 */
package shell

import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.galrifen.android.presentation.main.MainActivity
import com.galrifen.android.presentation.worker.UpdateTokenWorker
import com.google.firebase.iid.FirebaseInstanceId
import login.SessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend

/** A new push token of a logged-in member's device reaches the notification service through the token worker. */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    /**
     * A field initializer, so it runs for each test instance before the test method.
     */
    private val backend = AppBackend.start(0).also { System.setProperty(AppBackend.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
        // The Firebase token is static state that outlives the test, so it is set back to null
        // here.
        FirebaseInstanceId.getInstance().setToken(null)
    }

    @Test
    fun tokenUpdateRegistersTheMembersDevice() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The member is added first, because tokens are issued for a known member's number.
        backend.auth.addMember("0811111111", "1990-01-01", "CARD1")
        val tokens = backend.auth.issueTokens("0811111111", "ssoIdToken", "ssoRefreshToken")
        // Saving the issued id and refresh tokens makes the app act as this logged-in member.
        GlobalContext.get().get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
        FirebaseInstanceId.getInstance().setToken("push-token-1")

        // setPackage makes the broadcast explicit to this app's receivers.
        app.sendBroadcast(Intent("ON_NOTIFICATION_DEVICE_TOKEN_UPDATED").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        val work = WorkManager.getInstance(app)
        var runs = work.getWorkInfosByTag(UpdateTokenWorker::class.java.name).get()
        // The job runs asynchronously, so its state is re-read up to 50 times, 100 ms apart (about
        // 5 s). single() also checks that exactly one job exists at each read.
        for (i in 0 until 50) {
            if (runs.single().state.isFinished) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            runs = work.getWorkInfosByTag(UpdateTokenWorker::class.java.name).get()
        }
        assertEquals(WorkInfo.State.SUCCEEDED, runs.single().state)
        // The backend must hold only "push-token-1" for this member's number.
        assertEquals(setOf("push-token-1"), backend.notifications.deviceTokens("0811111111"))
    }
}
