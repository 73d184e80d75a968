/*
 * Drives the address screens from MainActivity against the backend stub: adding with the area
 * sheet, editing the main and sub rows, deleting, and a save that fails. openList navigates
 * straight to the address route rather than through the menus. type and find locate input fields
 * by test tag in the unmerged semantics tree. awaitClick and retry repeat an action until the rows
 * or sheet entries it needs have loaded. Seeded data is added through the repositories before the
 * activity starts.
 */
package address

import account.menu.MenuTestSupport
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavDestination.Companion.hasRoute
import app.address2.UserAddress
import app.async.secondary.ListApi
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.MyAddressRoute
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import login.SessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import testing.ScreenClick.awaitText
import testing.ScreenClick.click
import testing.ScreenDump
import uistate.Success
import app.async.secondary.AddressApi as AddressBook

/** The address routes from MainActivity: list, add (with the area sheet), edit main and sub, delete, and their toasts. */
@RunWith(RobolectricTestRunner::class)
class MyAddressRouteTest {
    private lateinit var backend: AppBackend
    private lateinit var activity: MainActivity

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

    /**
     * Advances the looper 200 ms so the activity's first composition and navigation are in place
     * before navigate is called; waiting for "Add address" confirms the list screen has composed.
     */
    private fun openList() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        GlobalContext.get().get<NavigationHandler>().navController.navigate(MyAddressRoute.INSTANCE)
        awaitText(activity, "Add address")
    }

    /** Add address job: the empty form, the area picked in the sheet, Save: back on the list with the "added" toast. */
    @Test
    fun addedAddressIsListedWithItsToast() {
        openList()
        click(activity, "address_add")
        // Fields are tagged address_field_0 to _3 and get the values in order; index 3 is the
        // house number, which the edit test also relies on.
        listOf("ก", "ข", "0812345678", "9").forEachIndexed { field, value -> type("address_field_$field", value) }
        click(activity, "address_area")
        // The sheet's steps are tapped in this order (province, district, sub-district, postal
        // code), and each list shows only after the previous choice has loaded it.
        listOf("กรุงเทพมหานคร (Bangkok)", "คลองเตย (Khlong Toei)", "คลองตัน (Khlong Tan)", "10110").forEach { awaitClick(it) }
        click(activity, "address_save")
        awaitText(activity, "Address added")
        // A row reads house number, then sub-district, district, province and postal code,
        // separated by spaces.
        awaitText(activity, "9 คลองตัน คลองเตย กรุงเทพมหานคร 10110")
        // Saving returns to the address list instead of leaving it.
        assertTrue(GlobalContext.get().get<NavigationHandler>().navController.currentDestination!!.hasRoute(MyAddressRoute::class))
    }

    /** Edit main, edit sub and delete jobs from the list's rows, each back on the list with its toast. */
    @Test
    fun editMainAndSubThenDeleteShowTheirToasts() {
        val koin = GlobalContext.get()
        // A member whose profile names the main address's recipient.
        backend.auth.addMember("0812345678", "1990-01-01", "CARD1").profile.putAll(mapOf("firstNameTH" to "ก", "lastNameTH" to "ข"))
        val tokens = backend.auth.issueTokens("0812345678", "ssoIdToken", "ssoRefreshToken")
        // The stub's tokens are saved before openList, so the list is loaded for this member.
        koin.get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
        val home = UserAddress().copy(firstNameTh = "ก", lastNameTh = "ข", phoneNumber = "0812345678", houseNumber = "9",
            subDistrict = "คลองตัน", district = "คลองเตย", province = "กรุงเทพมหานคร", postalCode = "10110")
        // Seeded through the repositories, before any screen exists. The list returns the main
        // address first, so the pair is destructured as main, then sub.
        val (main, sub) = runBlocking {
            koin.get<AddressBook>().submitAddress(home)
            koin.get<AddressBook>().saveAddress(home.copy(houseNumber = "1"), asMain = true)
            (koin.get<ListApi>().fetchAllList() as Success).data.map { it.id }
        }
        openList()
        // Rows appear only after the list has loaded, hence the retry.
        retry { click(activity, "address_$main") }
        // Field 3 is the house number, so the main row then reads "1/2 …".
        type("address_field_3", "1/2")
        click(activity, "address_save")
        awaitText(activity, "Address saved")
        awaitText(activity, "1/2 คลองตัน คลองเตย กรุงเทพมหานคร 10110")

        retry { click(activity, "address_$sub") }
        // Field 5 is the road, which the row shows right after the house number.
        type("address_field_5", "Rama 4")
        click(activity, "address_save")
        // Only the row's new text is checked for this edit.
        awaitText(activity, "9 Rama 4 คลองตัน คลองเตย กรุงเทพมหานคร 10110")

        retry { click(activity, "address_$sub") }
        click(activity, "address_delete")
        awaitClick("Delete address")  // the confirm-delete popup's button
        awaitText(activity, "Address deleted")
        // Reads every text in the window, so the deleted row must be gone from the screen.
        assertFalse(ScreenDump.texts(activity.window).contains("9 Rama 4 คลองตัน คลองเตย กรุงเทพมหานคร 10110"))
        // The backend keeps only the main address.
        assertEquals(listOf(main), runBlocking { (koin.get<ListApi>().fetchAllList() as Success).data.map { it.id } })
    }

    /** A refused save (the backend gone) keeps the form open with its failure text, and no toast. */
    @Test
    fun failedSaveStaysOnTheForm() {
        openList()
        click(activity, "address_add")
        listOf("ก", "ข", "0812345678", "9").forEachIndexed { field, value -> type("address_field_$field", value) }
        click(activity, "address_area")
        listOf("กรุงเทพมหานคร (Bangkok)", "คลองเตย (Khlong Toei)", "คลองตัน (Khlong Tan)", "10110").forEach { awaitClick(it) }
        // Stopped only after the area sheet has loaded its lists from the stub, so only the save
        // request fails.
        backend.stop()
        click(activity, "address_save")
        awaitText(activity, "Could not save the address")
        // Reads every text in the window, so the "added" toast must not appear anywhere on screen.
        assertFalse(ScreenDump.texts(activity.window).contains("Address added"))
    }

    private fun type(tag: String, value: String) {
        fun find(view: View): SemanticsNode? {
            // Looks in each Compose root's unmerged tree, so a tag on a child node is found even
            // where the merged tree would fold it into its parent.
            if (view is ViewRootForTest) find(view.semanticsOwner.unmergedRootSemanticsNode, tag)?.let { return it }
            return if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) } else null
        }
        // Searches only the activity's own window, and sets the field's whole value at once.
        find(activity.window.decorView)!!.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /**
     * Depth-first: the node itself first, then each child's subtree in order.
     */
    private fun find(node: SemanticsNode, tag: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull { find(it, tag) }

    /** Clicks [text] in any window (the area sheet's, the popup's) once it is there. */
    private fun awaitClick(text: String) = retry { MenuTestSupport.click(text) }

    /** Runs [action] until it passes (a list row or sheet row shows once its load is back), for up to 15 s. */
    private fun retry(action: () -> Unit) {
        // Every round advances the looper 50 ms and sleeps 10 ms of real time; exceptions from the
        // action are swallowed until the deadline.
        val end = System.currentTimeMillis() + 15000
        while (runCatching(action).isFailure) {
            // Checked only after a failed try, so an action that passes late but within 15 s still
            // succeeds.
            assertTrue("not there in 15 s", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
