/*
 * Exercises Koin-provided repositories directly, with no screen, against a backend seeded inside
 * each test. setUp starts a fresh backend and publishes its URL before any test resolves from
 * GlobalContext. tearDown stops Koin, the backend and the property in that order. Suspend calls
 * run inside runBlocking, and results are unwrapped by casting to Success, so a Failure surfaces
 * as a ClassCastException rather than an assertion message. The tests cover popup content mapping
 * by file type, survey lookups, the guest home page and the oil price card.
 */
package home

import app.home.popup.HomePopupImageContent
import app.home.repository.HomeRepository
import com.galrifen.android.home.domain.model.home.OilPriceState
import com.galrifen.android.home.shared.domain.MenuEntity
import app.home.popup.HomePopupInvalidTypeContent
import app.home.popup.HomePopupVideoContent
import app.home.popup.HomePopupYoutubeContent
import com.galrifen.android.home.data.repository.HomeRepositoryContract
import com.galrifen.android.transaction.data.model.request.SurveyLinkRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.app.AppBackend
import survey.SurveyApiService
import survey.SurveyRepository
import uistate.Failure
import uistate.Success

@RunWith(RobolectricTestRunner::class)
class HomeContentTest {
    private lateinit var backend: AppBackend

    @Before
    fun setUp() {
        backend = AppBackend.start(0)
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /** Home popups job: the Koin-made repository maps each content by its file type. */
    @Test
    fun popupContentsMappedByFileType() = runBlocking {
        // Judging by the assertions, each row is file type, path, ratio and action link. "Image"
        // becomes an image content with its action URI, and "vdo" becomes video with ratio "16:9".
        // "youtube" becomes YouTube, and the unknown "gif" becomes the invalid-type content that
        // keeps its file type. The popup is not closable and has a show count of 3.
        backend.content.addPopup("POP1", false, 3,
            arrayOf("Image", "img/popup/1.png", null, "https://example.org/promo"),
            arrayOf("vdo", "media/popup/1.mp4", "16:9", null),
            arrayOf("youtube", "yt/abc", null, null),
            arrayOf("gif", "img/popup/1.gif", null, null))
        val repository: HomeRepositoryContract = GlobalContext.get().get()

        val spec = repository.fetchPopupSpecs().single()
        assertEquals("POP1", spec.id)
        assertEquals(false, spec.isClosable)
        assertEquals(3, spec.showCount)
        val image = spec.contents[0] as HomePopupImageContent
        assertEquals("https://example.org/promo", image.actionUri.toString())
        // "16:9" is read as width over height, 16 / 9 ≈ 1.778, compared within 0.001.
        assertEquals(16f / 9f, (spec.contents[1] as HomePopupVideoContent).ratio!!, 0.001f)
        assertTrue(spec.contents[2] is HomePopupYoutubeContent)
        assertEquals("gif", (spec.contents[3] as HomePopupInvalidTypeContent).fileType)
    }

    /** Survey job: a transaction's detail and survey link through the Koin-made repositories; an unknown one is a Failure. */
    @Test
    fun surveyLinkOfATransaction() = runBlocking {
        // Earning records a guest transaction so lastTransactionId has an id to return; the !!
        // fails the test if it does not.
        backend.rewards.earn("guest", 40.0)
        val id = backend.rewards.lastTransactionId()!!
        val surveys: SurveyRepository = GlobalContext.get().get()
        val details: SurveyApiService = GlobalContext.get().get()

        assertEquals(id, (details.fetchSurvey(id) as Success).data.transactionId)
        // An unknown transaction id comes back as a Failure value rather than as a thrown
        // exception.
        assertTrue(details.fetchSurvey("none") is Failure)

        val link = surveys.fetchSurveyLink(SurveyLinkRequest(txId = id)) as Success
        // Only the suffix is checked: the link must end with survey/ followed by the id.
        assertTrue(link.data.endsWith("survey/$id"))
        assertTrue(surveys.fetchSurveyLink(SurveyLinkRequest(txId = "none")) is Failure)
    }

    /** Home content job: the guest's home page (points, invitation, offer, menus) and the oil price card through the Koin-made repository. */
    @Test
    fun guestHomePageAndOilPriceCard() = runBlocking {
        backend.rewards.earn("guest", 1234.5)
        val repository: HomeRepository = GlobalContext.get().get()

        val home = (repository.getHomeData() as Success).data
        assertEquals(null, home.profile)
        // 1234.5 comes back as a string with a thousands separator and its one decimal, "1,234.5".
        assertEquals("1,234.5", home.greenMilesPoint!!.currentPoint)
        assertEquals("Become a member", home.greenMilesPoint!!.guestTitle)
        assertEquals("Double points on premium fuel", home.offerBanner!!.message)
        // Menus must arrive in priority order 1 to 8, and the cast fails if any item is not a
        // MenuEntity.
        assertEquals((1..8).toList(), home.homeMenu!!.menus!!.map { (it as MenuEntity).priority })
        assertEquals("All services", home.homeMenu!!.seeMore!!.name)

        // Gasohol 95 goes up tomorrow: today's line, then tomorrow's marked UP.
        val card = (repository.getOilPrice() as Success).data
        // Two lines: today's 35.34 and tomorrow's 35.94, a rise of 0.60, which is why the second
        // is UP.
        assertEquals(listOf("35.34", "35.94"), card.items.map { it.value })
        assertEquals(OilPriceState.UP, card.items[1].oilPriceState)
    }

    /** Home content job: with no expiring points from the backend, the points card has no expiring amount (not the balance). */
    @Test
    fun homePageWithoutExpiringPointsShowsNoExpiringAmount() = runBlocking {
        backend.rewards.earn("guest", 1234.5)
        val repository: HomeRepository = GlobalContext.get().get()

        val point = (repository.getHomeData() as Success).data.greenMilesPoint!!
        assertEquals("1,234.5", point.currentPoint)
        // The expiring amount must stay null and not fall back to the 1,234.5 balance.
        assertEquals(null, point.expirePoint)
    }
}
