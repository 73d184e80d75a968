/*
 * Exercises reading and writing consent against a local AppBackend under Robolectric; each test
 * first seeds consent purposes in the backend, then works through Koin objects or the real
 * MainActivity screens. setUp starts the backend and publishes its URL as a system property before
 * anything is fetched from Koin, and tearDown undoes both and stops Koin. The first test sends an
 * answer through FirstConsentFetcher and ConsentUpdater and reads it back. The second checks that
 * the invite answers only once. The third drives the settings switch and its confirm dialog,
 * reading the saved statuses again after each choice.
 */
package account

import account.menu.MenuTestSupport
import android.os.Looper
import app.consent2.ConsentEntity
import app.consent2.ConsentInviteChecker
import app.navigation2.NavigationHandler
import app.consent2.ConsentUpdater
import app.consent2.FirstConsentFetcher
import com.galrifen.android.account.domain.usecase.consent.ConsentStatus
import com.galrifen.android.core.navigator.PrivacyPolicySettingRoute
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import uistate.ActionResult
import uistate.Success
import testing.ScreenClick.awaitText
import testing.ScreenClick.click

/** Privacy settings job: the consent is read, a purpose confirmed, and the next read shows the answer. */
@RunWith(RobolectricTestRunner::class)
class PrivacyConsentTest {
    private lateinit var backend: AppBackend

    @Before
    fun setUp() {
        // Port 0 lets the backend take any free port, so its real URL is only known after start
        // and has to be put in the property.
        backend = AppBackend.start(0)
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
    }

    @After
    fun tearDown() {
        // The property is cleared as well, so a later test can't be pointed at this stopped
        // server.
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    @Test
    fun answeredPurposeIsReadBack() = runBlocking {
        // Two purposes are added, but the first fetch is expected to list only marketing; its 3
        // comes back later as the accepted version.
        backend.consents.addPurpose("app-consent", "marketing", "Marketing offers", 3)
        backend.consents.addPurpose("app-consent", "analytics", "Usage analytics", 1)
        val koin = GlobalContext.get()
        val first = (koin.get<FirstConsentFetcher>().fetchFirstConsent() as Success<ConsentEntity>).data
        assertEquals(listOf("marketing"), first.purposes.map { it.id })
        // No answer yet counts as not consented.
        assertEquals(ConsentStatus.WITHDRAW, first.purposes[0].userAcceptedStatus)

        // The fetched entity is changed in place and sent back whole; the update answers the
        // ActionResult.Success object itself, hence assertSame.
        first.purposes[0].userAcceptedStatus = ConsentStatus.CONFIRMED
        assertSame(ActionResult.Success, koin.get<ConsentUpdater>().updateConsent(first))
        // A new fetch proves the backend kept the answer: CONFIRMED, with version 3 taken from the
        // marketing purpose as seeded.
        val again = (koin.get<FirstConsentFetcher>().fetchFirstConsent() as Success<ConsentEntity>).data.purposes[0]
        assertEquals(ConsentStatus.CONFIRMED, again.userAcceptedStatus)
        assertEquals(3, again.userAcceptedVersion)
    }

    /** Consent invite (ConsentInviteCheckerImpl): a withdrawn purpose asks once, then the seen flag stops it. */
    @Test
    fun withdrawnConsentInvitesOnce() = runBlocking {
        backend.consents.addPurpose("app-consent", "marketing", "Marketing offers", 3)
        val checker = GlobalContext.get().get<ConsentInviteChecker>()
        // The second call must answer false although the backend's consent is unchanged, so only
        // state left by the first call can explain it.
        assertEquals(true, checker.shouldShowConsentInvite())
        assertEquals(false, checker.shouldShowConsentInvite())
    }

    /** Settings route (DisablePrivacyViewModel): turning a consent off asks first; cancel keeps it, confirm withdraws it. */
    @Test
    fun turningConsentOffAsksFirst() {
        backend.consents.addPurpose("app-consent", "marketing", "Marketing offers", 3)
        backend.consents.addPurpose("app-consent", "analytics", "Usage analytics", 1)
        // The full MainActivity is built so that the settings route runs inside the app's real
        // navigation host.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val koin = GlobalContext.get()
        // Each call fetches the statuses anew, so the asserts check what the backend saved rather
        // than what the screen shows.
        val statuses = { runBlocking { (koin.get<ConsentInviteChecker>().fetchConsents() as Success<ConsentEntity>).data.purposes.map { it.userAcceptedStatus } } }
        // Both purposes are confirmed first, so the switch under test starts on and turning it off
        // leads to the confirm dialog.
        runBlocking {
            val consent = (koin.get<ConsentInviteChecker>().fetchConsents() as Success<ConsentEntity>).data
            consent.purposes.forEach { it.userAcceptedStatus = ConsentStatus.CONFIRMED }
            koin.get<ConsentUpdater>().updateConsent(consent)
        }
        koin.get<NavigationHandler>().navController.navigate(PrivacyPolicySettingRoute.INSTANCE)
        // Idles the main looper for 50 ms so the navigation and the first composition run before
        // the text is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        awaitText(activity, "Usage analytics")

        // Marketing is the first purpose, so its status comes first in each list that statuses()
        // returns.
        click(activity, "consent_marketing")
        MenuTestSupport.click("Cancel")
        assertEquals(listOf(ConsentStatus.CONFIRMED, ConsentStatus.CONFIRMED), statuses())

        click(activity, "consent_marketing")
        MenuTestSupport.click("Turn off")
        // Waiting for "Saved" keeps the read from racing the update; then only marketing has
        // turned to WITHDRAW.
        awaitText(activity, "Saved")
        assertEquals(listOf(ConsentStatus.WITHDRAW, ConsentStatus.CONFIRMED), statuses())
    }
}
