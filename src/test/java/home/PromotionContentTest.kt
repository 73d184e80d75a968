/*
 * Runs the promotion data source that Koin provides against a stub backend: paged search, type
 * filter, banner list and one detail. The backend and its address property are set up per test and
 * torn down with Koin, as in OilPriceTest. The suspend calls are awaited directly inside
 * runBlocking, with no main-looper turning.
 */
package home

import app.promotion.repository.PromotionDataSource
import app.navigation2.NavigateTypeResolver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import promotion.model.MemberSource
import promotion.model.MineSource
import stubs.backend.app.AppBackend

@RunWith(RobolectricTestRunner::class)
class PromotionContentTest {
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

    /** Promotions job: the repository that the app's Koin modules hand out pages the list, filters it, and loads a detail. */
    @Test
    fun promotionListPagesAndDetailThroughBackend() = runBlocking {
        val promotions: PromotionDataSource = GlobalContext.get().get()

        // Four promotions run today (P003 ended): two per page.
        val first = promotions.searchPromotions(1, null, 2, null, null)
        // Items are nullable, so each is forced before its id is read.
        assertEquals(listOf("P001", "P002"), first.items.map { it!!.id })
        assertEquals(2, first.nextPage)
        // With four items and size 2, page 2 is the last, so its nextPage is null rather than 3.
        val last = promotions.searchPromotions(2, null, 2, null, null)
        assertEquals(listOf("P004", "P005"), last.items.map { it!!.id })
        assertNull(last.nextPage)
        // The type filter keeps the running "mine" promotions only.
        assertEquals(listOf("P005"), promotions.searchPromotions(1, "mine", 10, null, null).items.map { it!!.id })

        // The banner feed is counted separately from the searched list.
        assertEquals(3, promotions.fetchPromotions().banners.size)

        val detail = promotions.fetchPromotionDetail("P005")
        assertEquals("Tyre check for new members", detail.title)
        // The date range is joined with " - ".
        assertTrue(detail.affectedDate.contains(" - "))
        assertEquals(NavigateTypeResolver.fromValue("PROMOTION_DETAIL"), detail.actionType)
        // The detail keeps its type sources in order, mine first and member second.
        assertTrue(detail.promotionType[0] is MineSource && detail.promotionType[1] is MemberSource)
    }
}
