/*
 * Holds the Compose state for the address add/edit form. This covers the edited address, per-field
 * text seeded from an optional starting address, validation flags, the area selection, a loading
 * flag and a single pending event slot. The extension functions in this package read and write
 * these fields. The save and delete coroutines emit events through emitEvent and record their
 * launcher in lastActionProvider, so retryLastAction can run it again.
 */
package app.myaddress.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.address2.AreaInfoResult
import app.address2.UserAddress
import app.async.secondary.AddressApi
import app.language.ConfigProvider
import app.session.SessionViewModel
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.myaddress.presentation.manage.MyAddressManageScreenMode
import com.galrifen.android.myaddress.presentation.manage.MyAddressToastState
import kotlinx.coroutines.Job
import uistate.AddressSource
import uistate.IdleState

internal class MyAddressManageViewModel(
    mode: MyAddressManageScreenMode,
    address: UserAddress?,
    currentLanguageResolver: ConfigProvider,
    val addressRepository: AddressApi,
) : SessionViewModel() {
    val loading: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Read once at construction; a later language change does not reach this state unless it is
     * set directly.
     */
    val language: MutableState<SupportedLanguage> = mutableStateOf(currentLanguageResolver.getCurrentLanguage())
    val mode: MutableState<MyAddressManageScreenMode> = mutableStateOf(mode)
    
    /**
     * When no address is passed, a default UserAddress is used, so currentAddress never returns
     * null.
     */
    val address: MutableState<UserAddress> = mutableStateOf(address ?: UserAddress())

    /**
     * Picks the Thai or English first name from language.value. Property initializers run in
     * order, so language is already set here. This is an empty string when no address was given.
     */
    val recipientName: MutableState<String> = mutableStateOf(
        address?.let {
            when (language.value) {
                SupportedLanguage.THAI -> address.firstNameTh
                SupportedLanguage.ENGLISH -> address.firstNameEn
            }
        } ?: "",
    )

    /**
     * Same language choice as recipientName, applied to the last name fields.
     */
    val recipientSurname: MutableState<String> = mutableStateOf(
        address?.let {
            when (language.value) {
                SupportedLanguage.THAI -> address.lastNameTh
                SupportedLanguage.ENGLISH -> address.lastNameEn
            }
        } ?: "",
    )

    val phone: MutableState<String> = mutableStateOf(address?.phoneNumber ?: "")
    /**
     * Seeded from the address's houseNumber, villageAndAlley and road; saveAddressCoroutine writes
     * them back to the same fields.
     */
    val houseNumber: MutableState<String> = mutableStateOf(address?.houseNumber ?: "")
    val villageAndAlley: MutableState<String> = mutableStateOf(address?.villageAndAlley ?: "")
    val road: MutableState<String> = mutableStateOf(address?.road ?: "")

    /**
     * All three flags start true for ADD and EDIT_SUB_ADDRESS, and false only for
     * EDIT_MAIN_ADDRESS.
     */
    val isNotMainEdit: MutableState<Boolean> = mutableStateOf(mode != MyAddressManageScreenMode.EDIT_MAIN_ADDRESS)
    val isNotMainEditVisible: MutableState<Boolean> = mutableStateOf(mode != MyAddressManageScreenMode.EDIT_MAIN_ADDRESS)
    val isAddMode: MutableState<Boolean> = mutableStateOf(mode != MyAddressManageScreenMode.EDIT_MAIN_ADDRESS)

    val isSubmitting: MutableState<Boolean> = mutableStateOf(false)
    val selectedProvince: MutableState<String?> = mutableStateOf(null)
    val selectedArea: MutableState<AreaInfoResult?> = mutableStateOf(null)
    val showDeletePopup: MutableState<Boolean> = mutableStateOf(false)

    val isNameBlank: MutableState<Boolean> = mutableStateOf(false)
    val isSurnameBlank: MutableState<Boolean> = mutableStateOf(false)
    val isPhoneInvalid: MutableState<Boolean> = mutableStateOf(false)
    val isHouseNumberBlank: MutableState<Boolean> = mutableStateOf(false)
    val canSubmit: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Starts at IdleState and holds only the latest event, so an event replaced before it is read
     * is lost.
     */
    val pendingEvent: MutableState<AddressSource<*>?> = mutableStateOf(IdleState)

    // Last started action, run again when retrying.
    var lastActionProvider: (() -> Job)? = null

    fun currentSelectedArea(): AreaInfoResult? = selectedArea.value

    fun currentAddress(): UserAddress = address.value

    /**
     * The save and delete coroutines use this for EmptyState, CategoryUiState and LoadingState,
     * and retryLastAction uses it to reset to IdleState.
     */
    fun emitEvent(event: AddressSource<*>) {
        pendingEvent.value = event
    }

    /**
     * The save and delete flows pass false when they start and true only after a NetworkError.
     */
    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    fun updateAddress(address: UserAddress) {
        this.address.value = address
    }

    companion object {
        /**
         * ADD maps to ADD_SUCCESS and both edit modes map to EDIT_SUCCESS.
         */
        @JvmStatic
        fun toastStateFor(vm: MyAddressManageViewModel, mode: MyAddressManageScreenMode): MyAddressToastState = when (mode) {
            MyAddressManageScreenMode.ADD -> MyAddressToastState.ADD_SUCCESS
            MyAddressManageScreenMode.EDIT_MAIN_ADDRESS -> MyAddressToastState.EDIT_SUCCESS
            MyAddressManageScreenMode.EDIT_SUB_ADDRESS -> MyAddressToastState.EDIT_SUCCESS
        }
    }
}
