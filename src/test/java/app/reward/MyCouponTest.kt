package app.reward

import android.os.Looper
import app.coupon.ui.MyCouponViewModel
import com.galrifen.android.reward.domain.model.mycoupon.MyCouponTabType
import coupon.EmptyItem
import coupon.ItemHolder
import coupon.PagingItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend

@RunWith(RobolectricTestRunner::class)
class MyCouponTest {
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

    private fun loaded(tab: MyCouponTabType): MyCouponViewModel {
        val vm: MyCouponViewModel = GlobalContext.get().get { parametersOf("", tab) }
        while (vm.loadJob?.isCompleted != true) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return vm
    }

    /** My coupon job: redeemed coupons page by tab through the Koin-made view model, source and repository. */
    @Test
    fun myCouponsListByTabFromRedeemedCampaigns() {
        val r = backend.rewards
        r.earn("guest", 1000.0)
        for (i in 1..18) r.addCampaign("C$i", "Coupon $i", "cash_coupon", 50.0, "2099-01-01T00:00:00Z")
        val used = (1..18).map { r.redeem("guest", "C$it") }.first()
        assertTrue(r.use("guest", used))
        assertEquals(100.0, r.balance("guest"), 0.0)

        val ready = loaded(MyCouponTabType.READY)
        val items = ready.itemsState.value
        assertEquals(16, items.filterIsInstance<ItemHolder>().size)
        assertEquals("Coupon 18", (items[0] as ItemHolder).item.name)
        assertEquals(PagingItem, items.last())
        assertEquals(2, ready.tabIndex)

        assertEquals(listOf("Coupon 1"), loaded(MyCouponTabType.USED).itemsState.value.map { (it as ItemHolder).item.name })
        assertTrue(loaded(MyCouponTabType.EXPIRED).itemsState.value.single() is EmptyItem)
    }
}
