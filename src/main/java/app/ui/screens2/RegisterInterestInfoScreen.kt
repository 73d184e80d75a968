/*
 * Lets the member tick interest items from a RegisterInterestViewModel that Koin builds once with
 * the route data, then finishes registration through registerConfirm in the view model's launch.
 * Three nullable Boolean holders serve as request flags, and the loading one blocks both buttons.
 * Confirming first rewrites confirmData's RegisterConfirmRequestModel with the ticked items
 * grouped by slug, then sends that request. Skipping sends confirmData as it stands. Each tick
 * copies the list back into selectedInterests so the screen redraws.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.account.register2.RegisterInterestViewModel
import app.account.register2.filterInterestRequests
import app.account.register2.registerConfirm
import buttons.PrimaryButton
import com.galrifen.android.account.R
import com.galrifen.android.account.data.model.request.interest.InterestRequestModel
import com.galrifen.android.account.data.model.request.register.RegisterConfirmRequestModel
import com.galrifen.android.account.domain.interest.InterestEntity
import com.galrifen.android.account.domain.interest.InterestSlugType
import loading.LoadingIndicator
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The interests step of register (RegisterInterestInfoRoute): the member ticks the items of each
 * category, then confirms the registration with them, or skips and confirms without.
 */
@Composable
fun RegisterInterestInfoScreen(data: String) {
    // The Koin lookup runs only when the store has no instance, so the route data is passed once.
    val viewModel = viewModel<RegisterInterestViewModel> { GlobalContext.get().get { parametersOf(data) } }
    // This is an unchecked cast of the list itself. An element of another type fails only where
    // that element is used as an InterestEntity.
    @Suppress("UNCHECKED_CAST")
    val interests = viewModel.selectedInterests.value as List<InterestEntity>
    // oilsSelected: the confirm request runs; othersSelected: it failed on the network; drinksSelected: otherwise.
    val loading = viewModel.oilsSelected.value == true
    // The column scrolls, so long category lists stay reachable above the buttons.
    Scaffold { padding ->
        Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.interest_title))
            interests.forEach { category ->
                Text(category.title)
                category.items.forEach { item ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The test tag embeds the item id. For example, id 12 gives interest_12,
                        // and the confirm button has its own tag, register_confirm.
                        Checkbox(checked = item.selected, modifier = Modifier.testTag("interest_${item.id}"), onCheckedChange = {
                            item.selected = it
                            // A new list, so the screen draws the change.
                            viewModel.selectedInterests.value = interests.toList()
                        })
                        Text(item.title)
                    }
                }
            }
            // The two error texts are independent, so both can show if both flags are true.
            if (viewModel.othersSelected.value == true) Text(stringResource(R.string.otp_network_error))
            if (viewModel.drinksSelected.value == true) Text(stringResource(R.string.inconvenience_subtitle))
            if (loading) LoadingIndicator()
            // Taps are ignored while the request flag is set, so a running confirm is not sent
            // twice.
            PrimaryButton(modifier = Modifier.testTag("register_confirm"), text = stringResource(R.string.register_confirm), onClick = {
                if (!loading) viewModel.confirmWithInterests(interests)
            })
            // confirmData is cast at tap time, so it must already hold a
            // RegisterConfirmRequestModel when skip is pressed.
            TextButton(onClick = {
                // Skipping confirms with the request as the form built it (SubmitRegisterSuspend).
                if (!loading) viewModel.launch { viewModel.registerConfirm(viewModel.confirmData.value as RegisterConfirmRequestModel) }
            }) { Text(stringResource(R.string.interest_skip)) }
        }
    }
}

/** ConfirmRegisterWithInterests: the ticked items of each slug go into the confirm request, which is then sent. */
private fun RegisterInterestViewModel.confirmWithInterests(selected: List<InterestEntity>) {
    // copy replaces only the interest part and keeps the rest of the request. Each slug filters
    // the whole selection, and the four results are passed by position in the order OILS, DRINKS,
    // OTHERS, VEHICLES.
    confirmData.value = (confirmData.value as RegisterConfirmRequestModel).copy(
        interest = InterestRequestModel(
            selected.filterInterestRequests(InterestSlugType.OILS),
            selected.filterInterestRequests(InterestSlugType.DRINKS),
            selected.filterInterestRequests(InterestSlugType.OTHERS),
            selected.filterInterestRequests(InterestSlugType.VEHICLES),
        )
    )
    // The request is read back after the write, so the launched send captures the updated one even
    // if confirmData changes before the coroutine runs.
    val request = confirmData.value as RegisterConfirmRequestModel
    launch { registerConfirm(request) }
}
