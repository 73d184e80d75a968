/*
 * Validates the form and then either starts a save or sets the per-field error flags. When
 * validation passes, the save launcher is recorded for retry and awaited. Otherwise only the flags
 * and canSubmit are updated, and nothing is saved.
 */
package app.myaddress.form

import androidx.lifecycle.viewModelScope
import app.address.hasRequiredFields
import com.galrifen.android.myaddress.presentation.manage.MyAddressManageScreenMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import util.matchesPattern

internal suspend fun MyAddressManageViewModel.updateAddress() {
    val hasSelectedArea = currentSelectedArea()?.isValid() == true
    val areaRequiredInCurrentMode =
        mode.value == MyAddressManageScreenMode.EDIT_MAIN_ADDRESS ||
            mode.value == MyAddressManageScreenMode.EDIT_SUB_ADDRESS

    val baseValid =
        recipientName.value.isNotBlank() &&
            recipientSurname.value.isNotBlank() &&
            phone.value.matchesPattern("^0.*") &&
            houseNumber.value.isNotBlank()
    // Both edit modes pass this check without a selected area; ADD passes only when the selected
    // area is valid.
    if (baseValid && (hasSelectedArea || areaRequiredInCurrentMode)) {
        val provider: () -> Job = { viewModelScope.launch { saveAddressCoroutine() } }
        lastActionProvider = provider
        provider.invoke().join()
        return
    }

    isNameBlank.value = recipientName.value.isBlank()
    isSurnameBlank.value = recipientSurname.value.isBlank()
    isPhoneInvalid.value = phone.value.matchesPattern("^0.*").not()
    isHouseNumberBlank.value = houseNumber.value.isBlank()
    canSubmit.value =
        when {
            // With no area chosen, canSubmit becomes true when the current address lacks its
            // required fields. With an area chosen, it becomes true when that area is invalid.
            currentSelectedArea() == null -> hasRequiredFields(currentAddress()).not()
            else -> currentSelectedArea()?.isValid()?.not() == true
        }
}
