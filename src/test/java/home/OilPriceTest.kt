/*
 * Starts a stub backend for each test, passes its address to the app through a system property,
 * and checks the oil-price repository's mapped result end to end. The repository comes from the
 * Koin context that is already running when the test body starts. tearDown stops that context,
 * stops the backend and clears the property, so the next test's application can start Koin again
 * and does not read an old address.
 */
package home

import android.os.Looper
import com.galrifen.android.oilprice.domain.model.BannerType
import com.galrifen.android.oilprice.domain.model.OilPriceTypeEntity
import com.galrifen.android.oilprice.domain.model.PriceStateEntity
import coroutine.OilPriceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import oilprice.model.OilInformationEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import uistate.Success

@RunWith(RobolectricTestRunner::class)
class OilPriceTest {
    private lateinit var backend: AppBackend

    @Before
    fun setUp() {
        backend = AppBackend.start(0)
        // baseUrl() is only known once the backend is running, so the property is set after start.
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
    }

    @After
    fun tearDown() {
        // Koin's global context is process-wide and refuses a second start, so it is stopped
        // before the next test's application starts it.
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /** Oil price job: prices, banners (system banner, then the oil-price promotions) through the Koin-made repository. */
    @Test
    fun oilPricesWithBannersThroughBackend() {
        val repository: OilPriceRepository = GlobalContext.get().get()
        // The repository awaits work on the main dispatcher: run it elsewhere and let the main looper turn.
        val call = GlobalScope.async(Dispatchers.IO) { repository.fetchOilPrices() }
        // Each pass drains the main looper and then sleeps 5 ms, until the IO coroutine completes.
        // Blocking on await instead would stop the main looper from running the work the
        // repository waits on.
        while (!call.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The call has already completed, so runBlocking returns at once. The cast throws if the
        // result is not Success.
        val info: OilInformationEntity = (runBlocking { call.await() } as Success).data

        assertEquals(OilPriceTypeEntity.PRESENT_DAY, info.type)
        // The system banner "OB1" comes first, then the promotion banners "P001" and "P004" in the
        // order they arrive.
        assertEquals(listOf("OB1", "P001", "P004"), info.promotionBannerList.map { it.id })
        assertEquals(BannerType.WEB, info.promotionBannerList[0].type)
        assertEquals(listOf("Gasohol 95", "Diesel B7"), info.userOilList.map { it.oilName })
        val g95 = info.oilList[0]
        assertEquals("35.34", g95.priceFirstColumn.price)
        assertEquals(PriceStateEntity.UP, g95.priceSecondColumn.state)
        assertEquals("+0.60", g95.diffPrice.price)
        assertEquals(PriceStateEntity.DOWN, info.oilList[2].diffPrice.state)
        // A row with no price difference shows "-" in place of a signed value such as "+0.60".
        assertEquals("-", info.oilList[1].diffPrice.price)
    }
}
