package stationmap

import app.reward.ui.LoadStationsContinuation
import app.reward.ui.OilPriceContinuation
import app.reward.ui.StationListItem
import app.reward.ui.StationMapViewModel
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

/** The near-by store list's paging, in a JVM of its own (the list page's Compose test would not see later state after it). */
@RunWith(RobolectricTestRunner::class)
class NearbyStorePagingTest {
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

    /** Paging rule: a page with a next page ends in the loading row; loading it appends the next page and drops the row. */
    @Test
    fun nextPageFollowsTheLoadingRow() {
        repeat(16) { backend.stations.stations.add(backend.stations.stations[0]) }
        val vm: StationMapViewModel = GlobalContext.get().get()
        // The page number moves before the rows are set, so the wait is on the rows.
        waitFor { (vm.location.value as List<*>).isNotEmpty() }
        val first = vm.location.value as List<*>
        assertEquals(listOf(16, true), listOf((first[0] as StationListItem).items.size, first.last() == OilPriceContinuation))
        vm.launch(block = LoadStationsContinuation(vm, null))
        waitFor { (vm.location.value as List<*>).size == 1 }
        val rows = vm.location.value as List<*>
        assertEquals(listOf(null, 19), listOf(vm.phase, (rows[0] as StationListItem).items.size))
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(condition())
    }
}
