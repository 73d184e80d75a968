package app.address

import address2.AddressViewModel
import address2.LoadAddressesJob
import address2.ToastStateHandler
import address2.ToastStateOrdinals
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.graphics.Color
import app.ui.toast.showSnackBarToast
import com.galrifen.android.myaddress.presentation.manage.MyAddressToastState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.address2.UserAddress
import app.async.secondary.ListApi
import app.navigation2.NavigationHandler
import com.galrifen.android.R
import com.galrifen.android.core.navigator.AddAddressRoute
import org.koin.compose.viewmodel.koinViewModel
import uistate.LoadingState

/** The member's address list (MyAddressRoute): the main address first, then the others. */
class MyAddressViewModel(listApi: ListApi) : AddressViewModel(listApi) {
    private var observingResult = false

    /**
     * Hands the form's result (a MyAddressToastState posted under KEY_RESULT_MANAGE_ADDRESS) to
     * address2.ToastStateHandler (reload, then the toast). The handler's call drops the
     * result's live data, so the list registers again the next time it is shown.
     */
    fun observeToastResult() {
        if (observingResult) return
        observingResult = true
        val navigationHandler = repository as NavigationHandler
        navigationHandler.observeResult(navigationHandler.navController, "KEY_RESULT_MANAGE_ADDRESS") { result ->
            observingResult = false
            ToastStateHandler(this, 0).invoke(result)
        }
    }
}

/**
 * The address list: the main address (opens its editor), each other address (opens the sub-address
 * editor) and Add (opens the empty form). The list reloads each time the screen is shown again.
 */
@Composable
fun AddressScreen() {
    val viewModel = koinViewModel<MyAddressViewModel>()
    LaunchedEffect(viewModel) { viewModel.observeToastResult(); LoadAddressesJob(viewModel, true)() }
    val main = viewModel.selectedAddress.value
    val toastState = remember { SnackbarHostState() }
    // The toast of the last result, by ToastStateOrdinals: 1 added, 2 edited, 3 deleted.
    val event = viewModel.pendingResult.value
    val toast = remember(event) { event?.consume() as MyAddressToastState? }
    val message = when (toast?.let { ToastStateOrdinals.`$SwitchMap$com$galrifen$android$myaddress$presentation$manage$MyAddressToastState`[it.ordinal] }) {
        1 -> R.string.my_address_toast_added
        2 -> R.string.my_address_toast_edited
        3 -> R.string.my_address_toast_deleted
        else -> null
    }
    if (message != null) {
        showSnackBarToast(toastState, R.drawable.ic_my_address_toast, stringResource(message), Color.White.copy(alpha = 0.6f))
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        SnackbarHost(toastState)
        if (viewModel.screenState.value is LoadingState) {
            Text(stringResource(R.string.address_load_failed), color = MaterialTheme.colorScheme.error)
        }
        // Read here, not in the list's content: that is read at measure, where a background write could change it mid-pass.
        val addresses = viewModel.addressList.toList()
        LazyColumn(Modifier.weight(1f)) {
            if (main.id.isNotBlank()) {
                item(main.id) {
                    AddressRow(stringResource(R.string.address_main), main) { viewModel.openMainAddressEditor() }
                }
            }
            items(addresses, key = { it.id }) { address ->
                AddressRow(null, address) { viewModel.openSubAddressEditor(address) }
            }
        }
        Button(
            onClick = { (viewModel.repository as NavigationHandler).navController.navigate(AddAddressRoute(null)) },
            modifier = Modifier.fillMaxWidth().testTag("address_add"),
        ) { Text(stringResource(R.string.address_add)) }
    }
}

@Composable
private fun AddressRow(title: String?, address: UserAddress, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp).testTag("address_" + address.id)) {
        if (title != null) Text(title, style = MaterialTheme.typography.labelMedium)
        Text("${address.firstNameTh} ${address.lastNameTh} ${address.phoneNumber}".trim())
        Text(listOf(address.houseNumber, address.villageAndAlley, address.road, address.subDistrict,
            address.district, address.province, address.postalCode).filter { it.isNotBlank() }.joinToString(" "))
    }
}
