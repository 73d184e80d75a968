/*
 * Renders the account tab as a lazy list of MenuEntry items, taken from the view model's ui state
 * when that state is a CategoryUiState. The login flag drives reloading: each change restarts the
 * list load, and each new state restarts the points lookup. Rows dispatch deep links or navigate
 * directly. The chat sheet and the logout dialog are local Compose state drawn after the list.
 */
package app.compose2

import account.AccountViewModel
import account.LoadAccountListSuspend
import account.StatePopupLogout
import account.logoutFlowCollector
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.menu.AccountGuestHeader
import app.account.menu.AccountMemberHeader
import app.account.menu.AccountMenuChatItemEntity
import app.chat.sheet.ChatSheet
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.account.menu.AccountMenuHeaderEntity
import app.account.menu.AccountMenuItemEntity
import app.account.menu.AppSettings
import app.account.menu.GreenChallengeContinuation
import app.account.menu.MenuDivider
import app.account.menu.MenuEntry
import app.navigation2.DeepLinkNavigate
import app.navigation2.LoginDestination
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.SettingRoute
import uistate.CategoryUiState
import uistate.Success

/**
 * The account tab (AccountRoute): the menu of [AccountViewModel] (a member's header with name and
 * points, or the guest's login prompt, then the shared entries), reloaded whenever the login changes;
 * a row opens its destination, the foot logs a member out after the popup's confirmation.
 */
@Composable
fun AccountScreen(viewModel: AccountViewModel, modifier: Modifier?) {
    val loggedIn by viewModel.sessionStore.loggedInFlow.collectAsState()
    val state by viewModel.uiState.collectAsState()
    // Keyed on loggedIn, so this runs on first composition and again after each login or logout.
    // The load itself runs through viewModel.launch, not in the effect's own coroutine.
    LaunchedEffect(loggedIn) { viewModel.launch(block = LoadAccountListSuspend(viewModel)) }
    // Keyed on state, so points are read again after every list reload. They stay null while
    // logged out or when the profile call is not a Success.
    val points by produceState<String?>(null, state) {
        value = if (loggedIn) (viewModel.sessionStore.userProfileRepository.getUserProfile(false) as? Success)?.data?.totalPoints else null
    }
    // remember, not rememberSaveable, so an open chat sheet does not survive a configuration
    // change.
    var chatOpen by remember { mutableStateOf(false) }
    // Remembered once, so the popup's isVisible flag keeps its value across recompositions. Its
    // confirm action captures the viewModel of the first composition.
    val logoutPopup = remember { StatePopupLogout(onClickedPrimaryButton = { viewModel.launch { viewModel.logoutFlowCollector() } }) }
    val navigator = viewModel.appNavigator() as NavigationHandler
    @Suppress("UNCHECKED_CAST")
    val entries = (state as? CategoryUiState<List<MenuEntry>>)?.data.orEmpty()
    // A null modifier falls back to a plain Modifier.
    LazyColumn(modifier ?: Modifier) {
        items(entries) { entry ->
            when (entry) {
                is AccountGuestHeader -> Column(Modifier.padding(16.dp)) {
                    Text("Log in to collect points and redeem rewards")
                    // Guests reach login through a deep link built by LoginDestination.
                    Button(onClick = { navigator.dispatch(DeepLinkNavigate(LoginDestination.buildUrl())) }) { Text("Log in") }
                }
                is AccountMemberHeader -> Column(Modifier.padding(16.dp)) {
                    Text(entry.name)
                    Text("Member no. ${entry.memberId}")
                    Text(entry.userMemberLevel.name)
                    // The points line appears only once the produceState lookup has returned a
                    // value.
                    points?.let { Text("$it points") }
                }
                is AppSettings -> MenuRow(null, "Settings") { navigator.navController.navigate(SettingRoute.INSTANCE) }
                is AccountMenuHeaderEntity -> Text("Information", Modifier.padding(16.dp))
                is AccountMenuItemEntity -> MenuRow(entry.icon, stringResource(entry.name)) {
                    // An item whose graph has no destinationGraph does nothing when tapped.
                    entry.graph.destinationGraph?.let { navigator.dispatch(DeepLinkNavigate(it.route())) }
                }
                is MenuDivider -> HorizontalDivider(Modifier.padding(horizontal = 16.dp))
                is GreenChallengeContinuation -> if (entry.isLoggedIn) {
                    // Only a logged-in entry shows this button. Tapping it only opens the popup,
                    // and logout waits for the dialog's confirm.
                    TextButton(onClick = { logoutPopup.isVisible.value = true }) { Text(stringResource(logoutPopup.titleRes)) }
                }
                is AccountMenuChatItemEntity -> MenuRow(entry.icon, stringResource(entry.name)) { chatOpen = true }
                // The interest and partner rows belong to other parts' sheets.
                else -> {}
            }
        }
    }
    // The sheet's dismiss callback clears chatOpen, which removes it from composition.
    if (chatOpen) ChatSheet { chatOpen = false }
    if (logoutPopup.isVisible.value) {
        // Both buttons hide the popup before running its callback, so a confirm starts logout only
        // once per opening.
        AlertDialog(
            onDismissRequest = { logoutPopup.isVisible.value = false },
            title = { Text(stringResource(logoutPopup.titleRes)) },
            text = { Text(stringResource(logoutPopup.descRes)) },
            confirmButton = {
                TextButton(onClick = { logoutPopup.isVisible.value = false; logoutPopup.onClickedPrimaryButton() }) { Text("Log out") }
            },
            dismissButton = { TextButton(onClick = { logoutPopup.isVisible.value = false; logoutPopup.onClickedSecondaryButton() }) { Text("Cancel") } },
        )
    }
}

@Composable
private fun MenuRow(icon: Int?, title: String, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area is part of the touch target.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        // The icon is decorative and has no content description. A null icon leaves the title
        // flush left.
        if (icon != null) Icon(painterResource(icon), contentDescription = null, Modifier.padding(end = 12.dp))
        Text(title)
    }
}
