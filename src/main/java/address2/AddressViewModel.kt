/*
 * Holds the shared state of address screens as Compose state, and drives loading and navigation
 * for subclasses. On construction it stores a factory whose job loads addresses from dataSource:
 * the first fetched address becomes selectedAddress and the remaining ones fill addressList. The
 * manager and editor screens are opened by deep link through the repository cast to
 * NavigationHandler. Before dispatching, each of these methods registers a result observer that
 * passes returned ids to selectAddress. Both selectAddress and updateConfirmInfo resolve an id by
 * checking selectedAddress first and then searching addressList.
 */
package address2

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.address.isAddressEmpty
import app.address2.UserAddress
import app.async.secondary.ListApi
import app.navigation2.DeepLinkNavigate
import app.navigation2.EditMainAddressDestination
import app.navigation2.EditSubAddressDestination
import app.navigation2.ManageAddressDestination
import app.navigation2.NavigationHandler
import app.session.SessionViewModel
import com.galrifen.android.core.navigator.EditMainAddressRoute
import com.galrifen.android.core.navigator.EditSubAddressRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import kotlinx.coroutines.Job
import viewmodel.launchDefault
import uistate.Failure
import uistate.IdleState
import uistate.OneShotEvent
import uistate.Success
import uistate.StationTypeToken
import uistate.EntryFormatter

/**
 * Base ViewModel for address-related screens.
 *
 * Manages state for:
 * - Loading/saving state
 * - Address list display
 * - Selected address
 * - Navigation to address management screens
 * - Address confirmation info
 */
abstract class AddressViewModel(
    val dataSource: ListApi
) : SessionViewModel() {

    /**
     * Current loading job. startJob cancels it before replacing it with a fresh job built by
     * jobFactory.
     */
    internal var job: Job? = null
    internal var jobFactory: (() -> Job)? = null

    val isLoading = mutableStateOf(false)

    // General state
    val isSaving = mutableStateOf(false)
    /**
     * Typed Any, so any value fits; it starts as IdleState.
     */
    val screenState = mutableStateOf<Any>(IdleState)

    // Address data
    val selectedAddress = mutableStateOf(UserAddress())
    val addressList = mutableStateListOf<UserAddress>()
    /**
     * Returns the live state list itself, not a copy, so later clears and additions show through
     * both this property and addresses.
     */
    private val addressListSnapshot: List<UserAddress> get() = addressList
    val addresses: List<UserAddress> get() = addressListSnapshot

    /** The toast of the last add/edit/delete result (ShowToastJob, SelectAddressJob set it); the screen shows it once. */
    val pendingResult = mutableStateOf<OneShotEvent?>(null)
    val defaultAddress = mutableStateOf<UserAddress?>(null)

    // Selection state
    val selectedAddressId = mutableStateOf<String?>(null)
    val hasSelectedAddress = mutableStateOf(false)

    // Confirmation flow data
    val successfullyRentedEVPileId = mutableStateOf<Any?>(null)
    private val successfullyRentedRefName = mutableStateOf<Any?>(null)
    val confirmInfo = mutableStateOf<InfoForConfirmAddress?>(null)

    /**
     * Because this runs in the base constructor, the first job is created before any subclass
     * initializer runs.
     */
    init {
        // Addresses are loaded in a job built by the factory; startJob builds a fresh one.
        attachJobFactory { launchDefault { loadAddresses() } }
    }

    /**
     * Sets confirmInfo to null when the flag is false, the selected id is null or blank, or no
     * address carries that id; otherwise it pairs detail with the match. Example: with
     * selectedAddressId "b", a selectedAddress with id "a" and a list holding "b", the list entry
     * is used.
     */
    fun updateConfirmInfo(detail: Any, useSelectedAddress: Boolean) {
        val addressInfo = if (!useSelectedAddress || selectedAddressId.value.isNullOrBlank()) {
            null
        } else {
            val selectedAddress = this.selectedAddress.value
            val fromSelected = selectedAddress.takeIf { it.id == selectedAddressId.value }
                ?: addressListSnapshot.find { address -> address.id == selectedAddressId.value }

            if (fromSelected == null) {
                null
            } else {
                InfoForConfirmAddress(itemDetail = detail, addressInfo = fromSelected)
            }
        }
        confirmInfo.value = addressInfo
    }

    /**
     * Loads the addresses: the first one becomes the selected address, the rest fill the list.
     */
    suspend fun loadAddresses() {
        // A Failure rethrows its exception inside the loading coroutine and leaves both
        // selectedAddress and the list unchanged. selectedAddressId is never set here.
        when (val dataResult = dataSource.fetchAllList()) {
            is Success -> {
                val addressList = dataResult.data
                // Example: a result of [A, B, C] gives selected A and list [B, C]; an empty result
                // gives a blank UserAddress() and an empty list.
                selectedAddress.value = addressList.firstOrNull() ?: UserAddress()
                this.addressList.clear()
                this.addressList.addAll(addressList.drop(1))
            }

            is Failure -> {
                throw dataResult.exception
            }
        }
    }

    fun getSelectedAddress(): UserAddress {
        return selectedAddress.value
    }

    fun getDefaultAddressId(): String? = defaultAddress.value?.id

    fun getSelectedAddressId(): String? {
        return selectedAddressId.value
    }

    /**
     * Sets the loading state.
     */
    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    /**
     * Sets the saving state.
     */
    fun setSaving(saving: Boolean) {
        isSaving.value = saving
    }

    /**
     * Cancels the previous job before building the next one. start() has no effect if the factory
     * already launched the job. With no factory attached, the method only cancels.
     */
    fun startJob() {
        job?.cancel()
        job = jobFactory?.invoke()
        job?.start()
    }

    /**
     * Stores the job factory, creates a first job from it and launches
     * a coroutine that waits for that job.
     */
    fun attachJobFactory(factory: () -> Job) {
        this.jobFactory = factory
        this.job = factory()
        launchDefault {
            job?.join()
        }
    }

    /**
     * Opens the address manager screen.
     */
    fun openAddressManager() {
        val deepLink = ManageAddressDestination.route()
        // Requires repository to be a NavigationHandler; otherwise the cast throws
        // ClassCastException.
        val navigationHandler = repository as NavigationHandler
        // ManageAddressResult selects its returned id, and AddOrUpdateAddressSuccess selects the
        // updated address, whose id must be non-null. Any other result is ignored. Both editor
        // methods use the same key and the same handling.
        navigationHandler.observeResult(
            controller = navigationHandler.navController,
            key = "KEY_RESULT_MANAGE_ADDRESS"
        ) { result ->
            when (result) {
                is ManageAddressResult -> {
                    selectAddress(result.selectedAddressId)
                }

                is AddOrUpdateAddressSuccess -> {
                    selectAddress(result.updatedAddress.id!!)
                }
            }
        }
        navigationHandler.dispatch(DeepLinkNavigate(deepLink))
    }

    /**
     * Opens the main address editor screen.
     */
    fun openMainAddressEditor() {
        val addressArgs = getSelectedAddress()
        // Edits the address held in selectedAddress, which after a load is the first fetched
        // address.
        val addressJson = Gson().toJson(addressArgs)

        // The route is serialized to JSON and flattened into a query string.
        val route = EditMainAddressRoute(addressJson)
        val baseRoute = EditMainAddressDestination.route()
        val routeJson = Gson().toJson(route)
        // LONG_OR_DOUBLE keeps whole numbers as Long when the route JSON is read back into a map,
        // so a value such as 3 is not rendered as 3.0 in the query.
        val gson = GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create()
        val query = gson.fromJson<Map<String, Any?>>(routeJson, StationTypeToken().type)
            .entries
            .joinToString("&", transform = EntryFormatter)
        // With no map entries, the base route is used alone, with no trailing '?'.
        val deepLink = if (query.isNotEmpty()) "$baseRoute?$query" else baseRoute

        val navigationHandler = repository as NavigationHandler
        navigationHandler.observeResult(
            controller = navigationHandler.navController,
            key = "KEY_RESULT_MANAGE_ADDRESS"
        ) { result ->
            when (result) {
                is ManageAddressResult -> {
                    selectAddress(result.selectedAddressId)
                }

                is AddOrUpdateAddressSuccess -> {
                    selectAddress(result.updatedAddress.id!!)
                }
            }
        }

        navigationHandler.dispatch(DeepLinkNavigate(deepLink))
    }

    /**
     * Opens a sub-address editor screen.
     * @param target The address to edit.
     */
    fun openSubAddressEditor(target: UserAddress) {
        // Follows the same flow as openMainAddressEditor, but serializes the given target instead
        // of the selected address and uses the sub-address route.
        val addressJson = Gson().toJson(target)

        // The route is serialized to JSON and flattened into a query string.
        val route = EditSubAddressRoute(addressJson)
        val baseRoute = EditSubAddressDestination.INSTANCE.route()
        val routeJson = Gson().toJson(route)
        val gson = GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create()
        val query = gson.fromJson<Map<String, Any?>>(routeJson, StationTypeToken().type)
            .entries
            .joinToString("&", transform = EntryFormatter)
        val deepLink = if (query.isNotEmpty()) "$baseRoute?$query" else baseRoute

        val navigationHandler = repository as NavigationHandler
        navigationHandler.observeResult(
            controller = navigationHandler.navController,
            key = "KEY_RESULT_MANAGE_ADDRESS"
        ) { result ->
            when (result) {
                is ManageAddressResult -> {
                    selectAddress(result.selectedAddressId)
                }

                is AddOrUpdateAddressSuccess -> {
                    selectAddress(result.updatedAddress.id!!)
                }
            }
        }
        navigationHandler.dispatch(
            navigate = DeepLinkNavigate(deepLink)
        )
    }

    /**
     * Selects an address by ID.
     */
    fun selectAddress(addressId: String) {
        // Blank ids and the id already selected are ignored, so repeating a selection does not
        // recompute hasSelectedAddress.
        if (addressId.isBlank() || addressId == selectedAddressId.value) return
        selectedAddressId.value = addressId
        // True only when the id matches selectedAddress or a list entry and isAddressEmpty reports
        // that address as not empty; an id found nowhere gives false. selectedAddress itself is
        // not changed.
        hasSelectedAddress.value = addressId?.let { id ->
            val addressInfo = selectedAddress.value.takeIf { it.id == id }
                ?: addressListSnapshot.find { address -> address.id == id }
            addressInfo?.isAddressEmpty?.not()
        } ?: false
    }
}
