/*
 * Shows the member's profile and two actions, all on services injected by Koin. A local integer,
 * version, is the key of produceState: raising it runs the fetch again, and that is how a saved
 * same-price choice reaches the screen. Deletion waits for a confirmation dialog. On success it
 * logs out and resets navigation to the main route; on failure it sets a flag that shows an error
 * line.
 */
package app.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.account.AddressInfoCallback
import app.account.ListFetcher
import app.navigation2.DeepLinkNavigate
import app.navigation2.DialogHost
import app.navigation2.MainDestination
import app.session3.AuthCoordinator
import app.tier.UserProfileEntity
import com.galrifen.android.account.domain.profile.RequestUpdateGetPromotion
import kotlinx.coroutines.launch
import login.LoginGate
import org.koin.compose.koinInject
import uistate.Success

/**
 * The member's profile (ProfileRoute): the profile fetched from the backend through [LoginGate]; the
 * same-price switch saves the choice ([AddressInfoCallback]) and the profile is fetched again; deleting the
 * account ([ListFetcher]) logs the member out and returns to the main screen.
 */
@Composable
fun ProfileScreen() {
    val profiles = koinInject<LoginGate>()
    val promotions = koinInject<AddressInfoCallback>()
    val scope = rememberCoroutineScope()
    // Raised only after a successful promotion update. Each new value restarts the profile fetch
    // below.
    val version = remember { mutableIntStateOf(0) }
    val deleter = koinInject<ListFetcher>()
    val logout = koinInject<AuthCoordinator>()
    val navigator = koinInject<DialogHost>()
    val confirmDelete = remember { mutableStateOf(false) }
    val deleteFailed = remember { mutableStateOf(false) }
    // A result that is not a Success leaves profile null, so the body is not drawn, though the
    // delete dialog can still show.
    val profile by produceState<UserProfileEntity?>(null, version.intValue) { value = (profiles.getUserProfile(true) as? Success)?.data }
    profile?.let {
        Column(Modifier.padding(16.dp)) {
            Text(it.fullName)
            Text("Member no. ${it.memberNo}")
            Text("Phone ${it.mobileNo}")
            Text("Email ${it.email}")
            Text("Birthday ${it.birthday}")
            it.totalPoints?.let { points -> Text("$points points") }
            Row {
                Text("Same price offers", Modifier.weight(1f))
                // The switch shows the fetched isSamePrice and does not change on its own. It
                // flips only after the save succeeds and the next fetch returns, so a failed save
                // leaves it as it was.
                Switch(it.isSamePrice, { checked ->
                    scope.launch { if (promotions.updatePromotion(RequestUpdateGetPromotion(checked)) is Success) version.intValue++ }
                }, Modifier.testTag("profile_same_price"))
            }
            TextButton({ confirmDelete.value = true }) { Text("Delete account") }
            if (deleteFailed.value) Text("The account could not be deleted. Please try again.")
        }
    }
    if (confirmDelete.value) {
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            title = { Text("Delete your account?") },
            confirmButton = {
                TextButton({
                    // The dialog closes before the call starts, so it cannot be confirmed twice
                    // while the delete runs.
                    confirmDelete.value = false
                    scope.launch {
                        val deleted = deleter.deleteAccount() is Success
                        // Set on every attempt: a later success clears an earlier failure message.
                        deleteFailed.value = !deleted
                        if (deleted) {
                            // Logout runs before the navigation reset, so the main route opens as
                            // a guest.
                            logout.logOut(false)
                            // The member's screens go first, as at logout, so the guest's main screen is the only one.
                            navigator.popToStartDestination(true).dispatch(DeepLinkNavigate(MainDestination.route()))
                        }
                    }
                }) { Text("Delete") }
            },
            dismissButton = { TextButton({ confirmDelete.value = false }) { Text("Cancel") } },
        )
    }
}
