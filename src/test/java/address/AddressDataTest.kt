package address

import app.address.MyAddressViewModel
import app.address.remote.AddressRemoteSource
import app.address2.AreaInfoResult
import app.address2.UserAddress
import app.async.secondary.ListApi
import android.os.Looper
import app.myaddress.form.CollectAreaEvent
import app.myaddress.form.FieldUpdateAction
import app.myaddress.form.MyAddressManageViewModel
import app.myaddress.form.OilPriceContinuation
import app.myaddress.form.SelectArea
import com.galrifen.android.myaddress.presentation.manage.MyAddressManageScreenMode
import kotlinx.coroutines.runBlocking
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
import uistate.Failure
import uistate.Success
import app.async.secondary.AddressApi as AddressBook

@RunWith(RobolectricTestRunner::class)
class AddressDataTest {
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

    /** Address jobs: area look-up, add, set main, edit, list (main first) and delete through the Koin-made repositories. */
    @Test
    fun addressBookThroughBackend() = runBlocking {
        val koin = GlobalContext.get()
        val areas: AddressRemoteSource = koin.get()
        val book: AddressBook = koin.get()
        val list: ListApi = koin.get()

        val sub = areas.fetchSubDistricts("1033", "10")
        assertEquals(listOf("Khlong Toei", "Khlong Tan"), sub.map { it.nameEn })
        assertEquals(listOf(10110), sub[0].postalCodes)

        val home = UserAddress().copy(firstNameTh = "ก", lastNameTh = "ข", phoneNumber = "0812345678", houseNumber = "9",
            subDistrict = "คลองตัน", district = "คลองเตย", province = "กรุงเทพมหานคร", postalCode = "10110")
        assertTrue(book.submitAddress(home) is Success)
        assertTrue(book.saveAddress(home.copy(houseNumber = "1"), asMain = true) is Success)
        val saved = (list.fetchAllList() as Success).data
        assertEquals(listOf(true, false), saved.map { it.isMainAddressOfSolidProfile })
        assertEquals(listOf("1", "9"), saved.map { it.houseNumber })

        assertTrue(book.saveAddress(saved[1].copy(road = "Rama 4"), asMain = false) is Success)
        assertTrue(book.removeAddress(saved[0].id) is Failure)  // the main address stays
        assertTrue(book.removeAddress(saved[1].id) is Success)
        assertEquals(listOf(saved[0].id), (list.fetchAllList() as Success).data.map { it.id })
    }

    /** Edit sub address and delete jobs: the form's view model (as EditSubAddressRoute's screen gets it) saves the edited house number, then deletes. */
    @Test
    fun editAndDeleteSubAddressThroughForm() {
        val koin = GlobalContext.get()
        val list: ListApi = koin.get()
        val home = UserAddress().copy(firstNameTh = "ก", lastNameTh = "ข", phoneNumber = "0812345678", houseNumber = "9",
            subDistrict = "คลองตัน", district = "คลองเตย", province = "กรุงเทพมหานคร", postalCode = "10110")
        runBlocking { koin.get<AddressBook>().submitAddress(home) }
        val stored = runBlocking { (list.fetchAllList() as Success).data.single() }
        val form: MyAddressManageViewModel = koin.get { parametersOf(MyAddressManageScreenMode.EDIT_SUB_ADDRESS, stored) }

        FieldUpdateAction(3, form)("99/1")
        FieldUpdateAction(6, form)(OilPriceContinuation)
        awaitBackend { runBlocking { (list.fetchAllList() as Success).data.single().houseNumber } == "99/1" }
        FieldUpdateAction(6, form)(CollectAreaEvent)
        awaitBackend { runBlocking { (list.fetchAllList() as Success).data.isEmpty() } }
    }

    /** Address list job: MyAddressRoute's view model loads the main address first and the others into the list. */
    @Test
    fun addressListLoadsMainFirst() {
        val koin = GlobalContext.get()
        val home = UserAddress().copy(firstNameTh = "ก", lastNameTh = "ข", phoneNumber = "0812345678", houseNumber = "9",
            subDistrict = "คลองตัน", district = "คลองเตย", province = "กรุงเทพมหานคร", postalCode = "10110")
        runBlocking { koin.get<AddressBook>().submitAddress(home); koin.get<AddressBook>().saveAddress(home.copy(houseNumber = "1"), asMain = true) }
        val list: MyAddressViewModel = koin.get()
        awaitBackend { list.addressList.size == 1 }
        assertEquals("1", list.selectedAddress.value.houseNumber)
        assertEquals("9", list.addressList.single().houseNumber)
    }

    /** Add address job with the area sheet's pick: the picked province/district/sub-district/postal code are saved. */
    @Test
    fun addAddressWithPickedArea() {
        val koin = GlobalContext.get()
        val areas: AddressRemoteSource = koin.get()
        val picked = runBlocking {
            val province = areas.fetchProvinces().first { it.code == "10" }
            val district = areas.fetchDistricts(province.code).first { it.code == "1033" }
            val sub = areas.fetchSubDistricts(district.code, province.code).first { it.nameEn == "Khlong Tan" }
            AreaInfoResult(province, district, sub, sub.postalCodes.single().toInt())
        }
        val form: MyAddressManageViewModel = koin.get { parametersOf(MyAddressManageScreenMode.ADD, null) }
        listOf("ก", "ข", "0812345678", "9").forEachIndexed { field, value -> FieldUpdateAction(field, form)(value) }
        FieldUpdateAction(6, form)(SelectArea(picked))
        FieldUpdateAction(6, form)(OilPriceContinuation)
        val list: ListApi = koin.get()
        awaitBackend { runBlocking { (list.fetchAllList() as Success).data.isNotEmpty() } }
        val saved = runBlocking { (list.fetchAllList() as Success).data.single() }
        assertEquals(listOf("คลองตัน", "คลองเตย", "กรุงเทพมหานคร", "10110"), listOf(saved.subDistrict, saved.district, saved.province, saved.postalCode))
    }

    private fun awaitBackend(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("the backend never got there")
    }
}
