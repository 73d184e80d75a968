/*
 * Exercises three Koin-provided data layers against the stub backend with no UI. It covers the
 * transaction detail and survey link for a seeded redemption, the pay-and-collect token for a
 * scanned QR, and the member-reward banners and category menu before and after the backend gains
 * entries.
 */
package app.reward

import app.point.PointPayTokenRepository
import app.reward.model.RewardBannerEntity
import app.reward.model.RewardCategoryEntity
import app.reward.repository.RewardRepository
import com.galrifen.android.core.navigator.NavigateType
import com.galrifen.android.redemption.domain.model.CampaignType
import app.transaction.remote.SurveyApi
import app.transaction.remote.TransactionRemoteRepository
import com.galrifen.android.point.data.model.request.PointPayTokenRequestModel
import com.galrifen.android.transaction.data.model.request.SurveyLinkRequest
import com.galrifen.android.transaction.domain.model.TransactionDetailProductType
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
import uistate.Failure
import uistate.Success

@RunWith(RobolectricTestRunner::class)
class TransactionTest {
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

    /** Transaction detail job: a redemption's points, kind and survey link through the Koin-made repository. */
    @Test
    fun redemptionTransactionDetailAndSurveyLink() = runBlocking {
        backend.rewards.earn("guest", 80.0)
        backend.rewards.addCampaign("C1", "Car wash", "cash_coupon", 30.0, "2099-01-01T00:00:00Z")
        // Seeds one redemption: 80 points earned and C1 costs 30, so the detail must show 30
        // redeemed and 0 awarded.
        backend.rewards.redeem("guest", "C1")
        val id = backend.rewards.lastTransactionId()!!
        val repository: TransactionRemoteRepository = GlobalContext.get().get()

        val detail = repository.getTransactionDetail(id)!!
        assertEquals(TransactionDetailProductType.REDEMPTION, detail.productType)
        assertEquals("Car wash", detail.productName)
        assertEquals(30.0, detail.redeemPoints, 0.0)
        assertEquals(0.0, detail.awardPoints, 0.0)
        val survey: SurveyApi = GlobalContext.get().get()
        // The survey link here comes straight from SurveyApi and must end with survey/ followed by
        // the transaction id.
        assertTrue(survey.getSurveyLink(SurveyLinkRequest(txId = id)).endsWith("survey/$id"))
    }

    /** Pay-and-collect job: a scanned QR gives a token; no QR is a failure, not a throw. */
    @Test
    fun payAndCollectTokenForScannedQr() = runBlocking {
        val repository: PointPayTokenRepository = GlobalContext.get().get()
        // QR-1 with card 7001 must yield a Success whose token starts with PT1-.
        assertTrue((repository.payToken(PointPayTokenRequestModel(qr = "QR-1", cardNumber = "7001")) as Success).data.startsWith("PT1-"))
        // Leaving qr out must come back as a Failure value; a thrown exception would fail the test
        // instead.
        assertTrue(repository.payToken(PointPayTokenRequestModel(cardNumber = "7001")) is Failure)
    }

    /** Member reward job: the reward banners and menu through the Koin-made reward repository. */
    @Test
    fun memberRewardBannersAndMenu() = runBlocking {
        val repository: RewardRepository = GlobalContext.get().get()
        // Before anything is added, the backend returns an empty banner list.
        assertEquals(emptyList<Any>(), repository.getBanners()!!.items)
        backend.rewards.addCampaign("P1", "Umbrella", "premium", 500.0, "2099-01-01T00:00:00Z")
        backend.rewards.addCategory("K1", "My coupons", "member-reward/my-coupon", "INTERNAL")
        // The premium campaign P1 becomes the only banner, with its premium type string mapped to
        // CampaignType.PREMIUM.
        assertEquals(listOf(RewardBannerEntity("", "P1", CampaignType.PREMIUM)), repository.getBanners()!!.items)
        val menu = repository.getCategories()!!.menu as List<*>
        // single() also checks that the menu has exactly one entry. The string INTERNAL becomes
        // NavigateType.INTERNAL, and the path is kept as given.
        assertEquals(RewardCategoryEntity("K1", "My coupons", "", false, "member-reward/my-coupon", NavigateType.INTERNAL), menu.single())
    }
}
