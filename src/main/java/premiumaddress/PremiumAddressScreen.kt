/*
 * Draws the premium product's address step from the view model's Compose state: the product name,
 * then the finished redeem or an error or spinner, the address radio list, and the manage and
 * confirm buttons. Reading redeemState, selectedAddress and selectedAddressId during composition
 * makes the screen redraw whenever the view model writes them.
 */
package premiumaddress

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.address.addressPartOrder
import app.address.formatAddressFromParts
import app.address3.UserAddressPrefixes
import app.errors.BaseAppException
import app.redemption3.RedeemPremiumResult
import com.galrifen.android.R
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.LoadingState

/**
 * The premium product's delivery address (PremiumAddressRoute): the product, the member's
 * addresses to pick one, and Request, which redeems it to that address.
 */
@Composable
fun PremiumAddressScreen(viewModel: PremiumAddressViewModel) {
    // Bangkok addresses take the Bangkok sub-district and district labels and no province label;
    // the same two prefix sets format each row and go to redeem, so the address text sent matches
    // the text shown.
    val bangkok = UserAddressPrefixes("", "", stringResource(R.string.prefix_road), stringResource(R.string.prefix_bkk_sub_district),
        stringResource(R.string.prefix_bkk_district), "", "")
    val others = UserAddressPrefixes("", "", stringResource(R.string.prefix_road), stringResource(R.string.prefix_sub_district),
        stringResource(R.string.prefix_district), stringResource(R.string.prefix_province), "")
    // Shown again when back from the address manager or the OTP screen.
    LaunchedEffect(viewModel) {
        // Taken before the load so that a result or error left by the OTP screen shows on return;
        // takeOtpResult clears what it takes, so it shows only once.
        viewModel.takeOtpResult()
        viewModel.loadAddresses(true)
    }
    val state = viewModel.redeemState.value
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(viewModel.item?.name.orEmpty(), style = MaterialTheme.typography.titleMedium)
        // Once redeemed, only the done message stays: return@Column skips the error, the address
        // list and both buttons.
        if (state is CategoryUiState<*>) {
            Text(stringResource(R.string.address_done, (state.data as RedeemPremiumResult).name))
            return@Column
        }
        // A BaseAppException's own message is preferred; otherwise the throwable's message, or an
        // empty string.
        if (state is LoadingState) Text(stringResource(R.string.redeem_address_failed, (state.throwable as? BaseAppException)?.errorMessage ?: state.throwable.message.orEmpty()))
        if (state is EmptyState) CircularProgressIndicator(Modifier.padding(16.dp))
        Text(stringResource(R.string.address_title), style = MaterialTheme.typography.labelMedium)
        val main = viewModel.selectedAddress.value
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // The selected address is put first only when its id is not blank, so an empty
            // selection adds no row.
            val addresses = (if (main.id.isNotBlank()) listOf(main) else emptyList()) + viewModel.addressList
            addresses.forEach { address ->
                val onClick = { viewModel.selectAddress(address.id) }
                Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp).testTag("premium_address_" + address.id)) {
                    RadioButton(selected = address.id == viewModel.selectedAddressId.value, onClick = onClick)
                    Column {
                        Text("${address.firstNameTh} ${address.lastNameTh} ${address.phoneNumber}".trim())
                        Text(formatAddressFromParts(address, addressPartOrder, bangkok, others))
                    }
                }
            }
        }
        TextButton(onClick = { viewModel.openAddressManager() }) { Text(stringResource(R.string.address_manage)) }
        // Disabled until an address is picked and while a request runs, which keeps a second
        // submit from starting.
        Button(
            onClick = { viewModel.redeem(bangkok, others) },
            enabled = viewModel.selectedAddressId.value != null && state !is EmptyState,
            modifier = Modifier.fillMaxWidth().testTag("premium_address_confirm"),
        ) { Text(stringResource(R.string.address_confirm)) }
    }
}
