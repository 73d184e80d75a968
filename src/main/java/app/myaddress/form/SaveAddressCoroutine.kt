package app.myaddress.form

import com.google.android.gms.measurement.internal.C_2
import com.galrifen.android.myaddress.presentation.manage.MyAddressManageScreenMode
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.Failure
import uistate.LoadingState
import uistate.Success
import app.error.NetworkError

internal suspend fun MyAddressManageViewModel.saveAddressCoroutine() {
    try {
        setLoading(false)
        emitEvent(EmptyState)
        // Names always go to the Thai fields, whatever the language.
        val updated =
            currentAddress().copy(
                firstNameTh = recipientName.value,
                lastNameTh = recipientSurname.value,
                phoneNumber = phone.value,
                houseNumber = email.value,
                villageAndAlley = lineId.value,
                road = remark.value,
            ).let { address ->
                val selected = currentSelectedArea()
                // Area fields are overwritten only for a valid selection. Otherwise the address
                // keeps its existing area values.
                if (selected?.isValid() == true) {
                    address.copy(
                        subDistrict = selected.subDistrict.name,
                        district = selected.district.name,
                        province = selected.province.name,
                        postalCode = selected.postalCode.toString(),
                    )
                } else {
                    address
                }
            }
        val result =
            when (mode.value) {
                // Main edit passes true and sub edit passes false. ADD calls submitAddress
                // instead.
                MyAddressManageScreenMode.EDIT_MAIN_ADDRESS ->
                    repository.saveAddress(updated, true)
                MyAddressManageScreenMode.EDIT_SUB_ADDRESS ->
                    repository.saveAddress(updated, false)
                MyAddressManageScreenMode.ADD ->
                    repository.submitAddress(updated)
            }
        // A Failure is rethrown so the catch blocks handle it.
        when (result) {
            is Failure -> throw result.throwable
            is Success -> Unit
        }
        emitEvent(CategoryUiState(Unit))
        val navHost = getNavigator()
        // The toast state comes from the current mode.
        navHost.postResult(MyAddressManageViewModel.toastStateFor(this@saveAddressCoroutine, mode.value), "KEY_RESULT_MANAGE_ADDRESS")
        navHost.navigateUp()
    } catch (cause: NetworkError) {
        C_2.j()
        setLoading(true)
        emitEvent(LoadingState(cause))
    } catch (cause: Throwable) {
        C_2.j()
        emitEvent(LoadingState(cause))
    }
}
