/*
 * Drives the app's Firebase messaging service directly with intents shaped like the ones Firebase
 * delivers, then checks the effects under Robolectric. service() finds the class that the manifest
 * registers for the MESSAGING_EVENT action in this package and starts it, so the tests follow
 * whichever class the manifest names. One test sends two data messages and expects only the one
 * with source "galrifen" to be posted, titled with its title_th text and tagged with its slug,
 * under an id kept in CacheStore. The other sends a new-token intent and expects exactly one
 * UpdateTokenWorker job.
 */
package shell

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import app.analytics2.getCachedInt
import app.cache.CacheStore
import com.galrifen.android.presentation.main.MainActivity
import com.galrifen.android.presentation.worker.UpdateTokenWorker
import com.google.firebase.messaging.FirebaseMessagingService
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

/** Firebase's messages reach the service that the manifest registers for them, as Firebase hands them over. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    /**
     * The Robolectric application, used for the package manager, the notification shadow and
     * WorkManager.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Koin's GlobalContext is process-wide, so it is stopped after each test and the next app
     * start begins a fresh one.
     */
    @After
    fun tearDown() = stopKoin()

    private fun service(): FirebaseMessagingService {
        // setPackage limits the lookup to this app's own services; the !! fails the test if none
        // is registered for the action.
        val name = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)!!.serviceInfo.name
        // create() runs the service's onCreate, so handleIntent is called on a started service.
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildService(Class.forName(name) as Class<FirebaseMessagingService>).create().get()
    }

    /**
     * Each pair becomes a string extra of a RECEIVE intent, the data-message form that
     * handleIntent takes.
     */
    private fun message(vararg data: Pair<String, String>) = Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf(*data))

    @Test
    fun onlyGalrifensMessagesAreShownInTheAppsLanguage() {
        val service = service()
        // The first message has source "galrifen" and both language titles; the second has source
        // "other" and only a plain title.
        service.handleIntent(message("source" to "galrifen", "slug" to "promo-1", "title_th" to "โปรโมชั่นใหม่", "title_en" to "New promotion"))
        service.handleIntent(message("source" to "other", "slug" to "promo-2", "title" to "Not ours"))

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Exactly one notification is expected, with the title_th text as its title, so the
        // "other" message posts nothing and title_en is not used.
        assertEquals(listOf("โปรโมชั่นใหม่"), notifications.allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) })
        // The id is saved under the slug, which is the notification's tag: reading it cancels this one.
        val id = GlobalContext.get().get<CacheStore>().getCachedInt("NOTI_promo-1")!!
        // Looking the notification up by tag "promo-1" and the cached id proves that both were
        // used when it was posted.
        assertEquals("โปรโมชั่นใหม่", notifications.getNotification("promo-1", id).extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun aNewTokenStartsTheTokenUpdate() {
        // The backend is started and its base URL is published before any app code runs.
        val backend = AppBackend.start(0).also { System.setProperty(AppBackend.BASE_URL_PROPERTY, it.baseUrl()) }
        try {
            // Runs the androidx.startup initializers, as an app start would, before the activity
            // is built.
            Robolectric.setupContentProvider(InitializationProvider::class.java)
            Robolectric.buildActivity(MainActivity::class.java).setup()
            // A NEW_TOKEN intent carries the new token in its "token" extra.
            service().handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "push-token-2"))
            // Idling the main looper runs whatever the service posted to it.
            shadowOf(Looper.getMainLooper()).idle()
            // single() throws unless exactly one job has the worker's class name as tag, so this
            // line is the assertion.
            WorkManager.getInstance(app).getWorkInfosByTag(UpdateTokenWorker::class.java.name).get().single()
        } finally {
            // In finally, so the backend stops and the property is cleared even when the assertion
            // fails.
            backend.stop()
            System.clearProperty(AppBackend.BASE_URL_PROPERTY)
        }
    }
}
