/*
 * Redeems a campaign through the Koin-provided RedemptionRemoteSource against a stub backend. It
 * checks the returned item, the points left over, and the refusal of a second redemption that the
 * balance cannot cover.
 */
package app.reward

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import redemption.repository.RedemptionRemoteSource
import retrofit2.HttpException
import stubs.backend.app.AppBackend

@RunWith(RobolectricTestRunner::class)
class RedeemCampaignTest {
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

    /** Redemption job: the Koin-made repository redeems a campaign for points; short points are refused. */
    @Test
    fun redeemsCampaignThroughRepository() = runBlocking {
        // The test never logs in, so points go to the guest account: 120 against a campaign price
        // of 100.
        backend.rewards.earn("guest", 120.0)
        backend.rewards.addCampaign("C1", "Free coffee", "cash_coupon", 100.0, "2099-01-01T00:00:00Z")
        val source: RedemptionRemoteSource = GlobalContext.get().get()

        val result = source.redeemItem("C1")!!
        assertEquals("C1", result.campaignId)
        assertEquals("Free coffee", result.name)
        assertFalse(result.isRequireOtpForRedeem)
        assertEquals(20.0, source.getMyPoints()!!, 0.0)

        // With 120 minus 100 = 20 points left, the second 100-point redemption is answered with
        // HTTP 400, which Retrofit raises as HttpException. A normal return would fail the cast.
        val refused = runCatching { source.redeemItem("C1") }.exceptionOrNull() as HttpException
        assertEquals(400, refused.code())
    }
}
