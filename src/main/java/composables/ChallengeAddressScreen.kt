/*
 * A Compose screen that reads RedeemViewModel's states and sends each user action as a dispatched
 * event. uiState picks the header: CategoryUiState replaces the rest of the screen with the
 * history button, LoadingState adds a button that dispatches ResetUiState, and EmptyState adds a
 * spinner. Two prefix sets go both into each address row's text and into the redeem event.
 */
package composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.foundation.layout.Row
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
import app.address2.UserAddress
import app.address3.UserAddressPrefixes
import app.redeem.AppSettings
import app.redeem.OpenAddressManager
import app.redeem.OpenRewardHistory
import app.redeem.RedeemProduct
import app.redeem.RedeemViewModel
import app.redeem.ResetUiState
import app.redeem.SelectAddress
import com.galrifen.android.R
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.LoadingState

/**
 * The delivery address of a premium challenge reward (ChallengeAddressRoute): the reward's name,
 * the member's addresses to pick one, and Confirm, which redeems the reward to that address; once
 * redeemed, the reward history opens from here.
 */
@Composable
fun ChallengeAddressScreen(viewModel: RedeemViewModel) {
    // Built from the road prefix and the Bangkok sub-district and district strings, with empty
    // strings elsewhere. The set below uses the general sub-district and district strings and adds
    // a province one.
    val bangkok = UserAddressPrefixes("", "", stringResource(R.string.prefix_road), stringResource(R.string.prefix_bkk_sub_district),
        stringResource(R.string.prefix_bkk_district), "", "")
    val others = UserAddressPrefixes("", "", stringResource(R.string.prefix_road), stringResource(R.string.prefix_sub_district),
        stringResource(R.string.prefix_district), stringResource(R.string.prefix_province), "")
    // This one snapshot decides both the header branch and whether Confirm is enabled.
    val state = viewModel.uiState.value
    // The addresses load again each time the screen is shown (back from the address manager too).
    LaunchedEffect(viewModel) { viewModel.dispatch(AppSettings) }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(viewModel.rewardName.value, style = MaterialTheme.typography.titleMedium)
        when (state) {
            is CategoryUiState<*> -> {
                Text(stringResource(R.string.challenge_reward_claimed, viewModel.rewardName.value))
                Button(onClick = { viewModel.dispatch(OpenRewardHistory) }, modifier = Modifier.testTag("address_reward_history")) {
                    Text(stringResource(R.string.challenge_reward_history))
                }
                // Returning from the Column's content skips the title, address list, manage button
                // and Confirm, so only the reward name and the history button are composed.
                return@Column
            }
            is LoadingState -> TextButton(onClick = { viewModel.dispatch(ResetUiState) }) { Text(stringResource(R.string.challenge_claim_failed)) }
            is EmptyState -> CircularProgressIndicator(Modifier.padding(16.dp))
            else -> {}
        }
        Text(stringResource(R.string.challenge_address_title), style = MaterialTheme.typography.labelMedium)
        (viewModel.screenState.value as? LoadingState)?.let { Text(stringResource(R.string.challenge_address_failed) + " " + it.throwable) }
        val main = viewModel.selectedAddress.value
        // weight(1f) gives the list the space left between the header and the bottom buttons and
        // lets it scroll inside that space.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // selectedAddress leads the list only when its id is not blank. Nothing removes
            // duplicates, so an addressList entry with the same id gets a second row.
            val addresses = (if (main.id.isNotBlank()) listOf(main) else emptyList()) + viewModel.addressList
            // Selection is taken from selectedAddressId, not from local state; a tap only
            // dispatches SelectAddress, and the row shows as selected once the view model updates.
            addresses.forEach { address -> AddressChoice(address, address.id == viewModel.selectedAddressId.value, bangkok, others) { viewModel.dispatch(SelectAddress(address.id)) } }
        }
        TextButton(onClick = { viewModel.dispatch(OpenAddressManager) }) { Text(stringResource(R.string.challenge_address_manage)) }
        // Enabled once an address id is set and uiState is not EmptyState, so no second redeem can
        // be sent while the spinner shows. The event carries the same part order and prefix sets
        // the rows were formatted with.
        Button(
            onClick = { viewModel.dispatch(RedeemProduct(addressPartOrder, bangkok, others)) },
            enabled = viewModel.selectedAddressId.value != null && state !is EmptyState,
            modifier = Modifier.fillMaxWidth().testTag("address_confirm"),
        ) { Text(stringResource(R.string.challenge_reward_redeem)) }
    }
}

@Composable
private fun AddressChoice(address: UserAddress, selected: Boolean, bangkok: UserAddressPrefixes, others: UserAddressPrefixes, onClick: () -> Unit) {
    // The row and its radio button share one onClick, so tapping either selects the address. The
    // test tag ends with the address id.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp).testTag("address_choice_" + address.id)) {
        RadioButton(selected = selected, onClick = onClick)
        Column {
            // trim removes leading and trailing spaces when a name or the phone number is empty,
            // but keeps the double space left by an empty middle part.
            Text("${address.firstNameTh} ${address.lastNameTh} ${address.phoneNumber}".trim())
            Text(formatAddressFromParts(address, addressPartOrder, bangkok, others))
        }
    }
}
