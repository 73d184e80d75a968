/*
 * Checks the notification, emergency-call and contact-us data paths from the app's Koin graph
 * against the backend stub, with no screen. setUp starts the stub, gives the package a signing
 * certificate for the session cache, and loads a module that fixes the language reader to English.
 * Only the bundled English strings are used, whatever the device's locale. The notification tests
 * check paging, category and time filters, and what a guest may do. The others check how stub data
 * is mapped, and what the repositories return once the stub is gone.
 */
package alerts

import app.contact.ContactUsEntity
import app.contactus.data2.ContactUsRepository
import app.emergency.EmergencyCallHeaderEntity
import app.emergency.EmergencyCallItem
import app.emergency.EmergencyCallRepository
import app.emergency.EmergencyCallServiceEntity
import app.language.AppConfig
import app.language.LanguageSettingsReader
import app.language.LocalizedStringProvider
import app.cache.CacheModule
import app.cache.CacheStore
import app.core.result.ActionResult
import app.notification.MarkReadUseCaseContract
import app.notification.NotificationListUseCaseContract
import app.notification.NotificationUseCase
import app.notification.request.NotificationParams
import kotlinx.coroutines.flow.MutableStateFlow
import login.SessionStore
import notification.NotificationWrapperEntity
import app.sync.NotificationApi
import com.galrifen.android.alertnotification.constant.category.CategoryMenu
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import stubs.backend.app.AppBackend
import uistate.Success

@RunWith(RobolectricTestRunner::class)
class AlertsSupportTest {
    private lateinit var backend: AppBackend

    @Before
    fun setUp() {
        backend = AppBackend.start(0)
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
        // A device's package is signed; the session cache that the auth interceptor reads hashes the certificate.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager).getInternalMutablePackageInfo(org.robolectric.RuntimeEnvironment.getApplication().packageName).signatures =
            arrayOf(android.content.pm.Signature("30820122"))
        // The strings come from the default locale: this module's language reader stands in for the app's.
        loadKoinModules(module {
            // Always reports English, whatever locale is saved.
            single<LanguageSettingsReader> { object : LanguageSettingsReader { override fun getSavedLocale() = Locale.ENGLISH } }
            single { LocalizedStringProvider(androidContext(), get()) }
            // AppConfig resolves to the same LocalizedStringProvider single, so both lookups use
            // one instance.
            single<AppConfig> { get<LocalizedStringProvider>() }
        })
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
        // Unlike the other tests, Koin is stopped last here, after the stub and the property.
        stopKoin()
    }

    @Test
    fun notificationListPagesOneCategorySinceTheDeviceTime() = runBlocking {
        // A fixed instant that the list calls pass as the device time.
        val now = Instant.parse("2026-12-01T10:00:00Z")
        // Published an hour before the device time, so the filtered list must leave it out.
        backend.notifications.publish("OIL_PRICE", "OIL_PRICE", "old", "before the device", now.minusSeconds(3600))
        // Twelve notifications, 1 to 12 seconds after the device time.
        for (i in 1..12) backend.notifications.publish("OIL_PRICE", "OIL_PRICE", "price $i", "m", now.plusSeconds(i.toLong()))
        backend.notifications.publish("PROMOTION", "PROMOTION", "promo", "m", now)
        val api: NotificationApi = GlobalContext.get().get()

        val first = api.getNotificationList(NotificationParams.GetNotificationList(1, CategoryMenu.OIL_PRICE, now.toEpochMilli()))
        // A page holds ten items, newest first, so "price 12" leads and "price 3" ends page 1.
        assertEquals(10, first.items.size)
        assertEquals(2, first.nextPage)
        assertEquals("price 12", first.items[0].title)
        assertTrue(first.items.all { it.category == CategoryMenu.OIL_PRICE && !it.isRead })
        val second = api.getNotificationList(NotificationParams.GetNotificationList(2, CategoryMenu.OIL_PRICE, now.toEpochMilli()))
        // Page 2 holds the remaining two (12 = 10 + 2) and no next page is offered.
        assertEquals(listOf("price 2", "price 1"), second.items.map { it.title })
        assertNull(second.nextPage)
        // ALL with time 0 takes all fourteen notifications (the old one, twelve prices and the
        // promotion), so page 2 holds 14 − 10 = 4.
        assertEquals(4, api.getNotificationList(NotificationParams.GetNotificationList(2, CategoryMenu.ALL, 0)).items.size)
    }

    @Test
    fun guestMarksReadLocallyAndCannotDelete() = runBlocking {
        // The app module's cache and session: nobody has logged in, a guest.
        val now = Instant.now()
        // publish returns the notification's slug, which the mark-read and delete calls use to
        // name it.
        val read = backend.notifications.publish("PROMOTION", "PROMOTION", "a", "m", now.minusSeconds(60))
        backend.notifications.publish("PROMOTION", "PROMOTION", "b", "m", now)
        val koin = GlobalContext.get()
        // A lambda, so each call fetches the list again; the cast throws if the use case did not
        // return Success.
        val list = { runBlocking { (koin.get<NotificationListUseCaseContract>()(NotificationParams.GetNotificationList()) as Success<NotificationWrapperEntity>).data.items } }

        assertEquals(ActionResult.Success, koin.get<MarkReadUseCaseContract>()(NotificationParams.MarkRead(slug = read)))
        // Newest first: "b" is unread, while "a" shows as read after the mark-read call.
        assertEquals(listOf("b" to false, "a" to true), list().map { it.title to it.isRead })
        // No tokens are saved, so the app acts as a guest, and deleting is refused with Failed.
        assertTrue(koin.get<NotificationUseCase>()(NotificationParams.DeleteNotification(slug = read)) is ActionResult.Failed)
        // Mark-all needs no slug.
        assertEquals(ActionResult.Success, koin.get<MarkReadUseCaseContract>()(NotificationParams.MarkRead(isMarkAllFlag = true)))
        assertTrue(list().all { it.isRead })
    }

    @Test
    fun emergencyCallListFlattensCategoriesAndFallsBackOffline() = runBlocking {
        // Three services in two categories; the order of calls sets the order of rows.
        backend.support.addEmergencyService("Police", "Highway police", "Accidents", "1193")
        backend.support.addEmergencyService("Police", "Tourist police", "Help", "1155")
        backend.support.addEmergencyService("Fire", "Fire brigade", "Fire", "199")
        val repository: EmergencyCallRepository = GlobalContext.get().get()

        val rows = (repository.fetchEmergencyCalls() as Success<List<EmergencyCallItem>>).data
        // Each category becomes a header row followed by its own services, in the order they were
        // added.
        assertEquals(listOf("Police", "Highway police", "Tourist police", "Fire", "Fire brigade"), rows.map { title(it) })
        // rows[2] is the second police service, carrying its own phone number.
        assertEquals("1155", (rows[2] as EmergencyCallServiceEntity).phone)

        backend.stop()
        // With the stub stopped, the repository still returns Success, from data of its own.
        val offline = (repository.fetchEmergencyCalls() as Success<List<EmergencyCallItem>>).data
        // The offline list starts with a header titled "Emergency".
        assertEquals("Emergency", title(offline[0]))
    }

    @Test
    fun contactUsMapsThePageAndFallsBackToTheBundledOne() = runBlocking {
        backend.support.contactUs["header"] = "Talk to us"
        // The call-center entry has no note, and the page has no socials.
        backend.support.contactUs["callCenter"] = mapOf("title" to "Call center", "description" to "24 hours")
        val repository: ContactUsRepository = GlobalContext.get().get()

        val page = (repository.fetchContactUs() as Success<ContactUsEntity>).data
        assertEquals("Talk to us", page.header)
        assertEquals("24 hours", page.callCenter!!.description)
        // A missing note maps to an empty string, and missing socials map to null.
        assertEquals("", page.callCenter!!.note)
        assertNull(page.socials)

        // Emptying the stub's page makes the repository fall back to the page of its own, whose
        // header is "Contact us".
        backend.support.contactUs.clear()
        assertEquals("Contact us", (repository.fetchContactUs() as Success<ContactUsEntity>).data.header)
    }

    /**
     * Headers and services each have their own title field; any other item kind gives an empty
     * string.
     */
    private fun title(item: EmergencyCallItem) = when (item) {
        is EmergencyCallHeaderEntity -> item.title
        is EmergencyCallServiceEntity -> item.title
        else -> ""
    }
}
