/*
 * Builds an updated address from the form fields and the selected area, then sends it to the
 * repository according to the screen mode. On success it emits a category event, posts the mode's
 * toast result and navigates up. On failure it reports the error and emits a loading event with
 * the cause. Only network errors also set the loading flag, and cancellation is rethrown.
 */
package app.myaddress.form

import ui.CrashReporter
import com.galrifen.android.myaddress.presentation.manage.MyAddressManageScreenMode
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.Failure
import uistate.LoadingState
import uistate.Success
import app.error.NetworkError
import app.navigation2.NavigationHandler
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun MyAddressManageViewModel.saveAddressCoroutine() {
    try {
        setLoading(false)
        emitEvent(EmptyState)
        // Only the Thai name fields are written, whatever the current language; the English names
        // keep their values from the current address.
        val updated =
            currentAddress().copy(
                firstNameTh = recipientName.value,
                lastNameTh = recipientSurname.value,
                phoneNumber = phone.value,
                houseNumber = houseNumber.value,
                villageAndAlley = villageAndAlley.value,
                road = road.value,
            ).let { address ->
                val selected = currentSelectedArea()
                // Area fields are overwritten only when a valid area is selected; otherwise the
                // address keeps its previous subdistrict, district, province and postal code.
                if (selected?.isValid() == true) {
                    address.copy(
                        subDistrict = selected.subDistrict.nameTh,
                        district = selected.district.nameTh,
                        province = selected.province.nameTh,
                        postalCode = selected.postalCode.toString(),
                    )
                } else {
                    address
                }
            }
        // Both edit modes call saveAddress, passing true only for the main address; ADD calls
        // submitAddress instead.
        val result =
            when (mode.value) {
                MyAddressManageScreenMode.EDIT_MAIN_ADDRESS ->
                    addressRepository.saveAddress(updated, true)
                MyAddressManageScreenMode.EDIT_SUB_ADDRESS ->
                    addressRepository.saveAddress(updated, false)
                MyAddressManageScreenMode.ADD ->
                    addressRepository.submitAddress(updated)
            }
        // A Failure is rethrown so the shared catch blocks below report it.
        when (result) {
            is Failure -> throw result.throwable
            is Success -> Unit
        }
        emitEvent(CategoryUiState(Unit))
        val navHost = repository as NavigationHandler
        // Posted under the same result key the delete flow uses, with the toast picked from the
        // current mode.
        navHost.postResult(MyAddressManageViewModel.toastStateFor(this@saveAddressCoroutine, mode.value), "KEY_RESULT_MANAGE_ADDRESS")
        navHost.navigateUp()
    } catch (cause: NetworkError) {
        CrashReporter.report(cause)
        setLoading(true)
        emitEvent(LoadingState(cause))
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Throwable) {
        CrashReporter.report(cause)
        emitEvent(LoadingState(cause))
    }
}
