/*
 * Checks the address repositories taken from the app's Koin graph, against the backend stub and
 * without any screen. It covers the area look-up, saving a second address as main, the list
 * putting the main one first, and deletion being refused for the main address but allowed for the
 * other.
 */
package address

import app.address.remote.AddressRemoteSource
import app.address2.UserAddress
import app.async.secondary.ListApi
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

    /** Address rules through the Koin-made repositories: area look-up, the main address listed first, and refused for deletion (the jobs run in MyAddressRouteTest). */
    @Test
    fun addressBookThroughBackend() = runBlocking {
        val koin = GlobalContext.get()
        val areas: AddressRemoteSource = koin.get()
        val book: AddressBook = koin.get()
        val list: ListApi = koin.get()

        // The stub answers with two sub-districts, in this order, each carrying its postal codes
        // as numbers.
        val sub = areas.fetchSubDistricts("1033", "10")
        assertEquals(listOf("Khlong Toei", "Khlong Tan"), sub.map { it.nameEn })
        assertEquals(listOf(10110), sub[0].postalCodes)

        // Starts from a default UserAddress and fills only the fields this check needs.
        val home = UserAddress().copy(firstNameTh = "ก", lastNameTh = "ข", phoneNumber = "0812345678", houseNumber = "9",
            subDistrict = "คลองตัน", district = "คลองเตย", province = "กรุงเทพมหานคร", postalCode = "10110")
        assertTrue(book.submitAddress(home) is Success)
        // Saves a second address, with house number 1, flagged as main.
        assertTrue(book.saveAddress(home.copy(houseNumber = "1"), asMain = true) is Success)
        val saved = (list.fetchAllList() as Success).data
        // The main address is listed first even though it was added second.
        assertEquals(listOf(true, false), saved.map { it.isMainAddressOfSolidProfile })
        assertEquals(listOf("1", "9"), saved.map { it.houseNumber })

        // saved[1] is the non-main address (house number 9), edited while keeping it non-main.
        assertTrue(book.saveAddress(saved[1].copy(road = "Rama 4"), asMain = false) is Success)
        assertTrue(book.removeAddress(saved[0].id) is Failure)  // the main address stays
        assertTrue(book.removeAddress(saved[1].id) is Success)
        // Only the main address's id is left after the deletions.
        assertEquals(listOf(saved[0].id), (list.fetchAllList() as Success).data.map { it.id })
    }
}
