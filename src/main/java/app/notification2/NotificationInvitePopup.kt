/*
 * Shows the home's invitation to turn on notifications as a dimmed full-screen layer with a card,
 * visible only while the controller's isPopupVisible is true. The decision to show it is handed to
 * PopupVisibilityJob. The job gets the show step, the was-shown check and the dismiss step as
 * lambdas, together with two local state holders. The card's close button hides it through the
 * controller, and its accept button hands off to PopupAction.
 */
package app.notification2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrifen.android.R

/**
 * The home's notification invitation, a plain card over the page (the decompiled panel,
 * `NotificationInvitePanel`, sits in the left-out grab-bag `app/compose/util/MissionUiKt.kt`).
 * A second after the home opens, [PopupVisibilityJob] asks [PopupAction] 0 whether it was shown
 * before; if not, [PopupAction] 2 runs the controller's show job. "Turn on" runs [PopupAction] 3.
 */
@Composable
fun NotificationInvitePopup(controller: NotificationController) {
    // Starts unknown (null). It keys the effect below, so any change to its value cancels the
    // running job and starts it again.
    val shown = remember { mutableStateOf<Boolean?>(null) }
    // Both holders survive recomposition but not leaving composition, so the check runs again each
    // time the invitation enters the home.
    val hasShown = remember { mutableStateOf<Boolean?>(false) }
    LaunchedEffect(shown.value) {
        // PopupAction 0's result is cast to Boolean, the type the job's check returns.
        PopupVisibilityJob({ PopupAction(2, controller)() }, { PopupAction(0, controller)() as Boolean },
            { controller.dismissPopup() }, shown, hasShown).run()
    }
    // Returning early draws nothing, so while hidden there is no layer over the home to catch
    // taps.
    if (!controller.isPopupVisible.value) return
    // The half-transparent black box fills the screen and centres the card. Its test tag lets UI
    // tests find the invitation.
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)).testTag("notification_invite"), contentAlignment = Alignment.Center) {
        Card(Modifier.padding(24.dp)) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Image(painterResource(R.drawable.img_notification_invite), "Images of Notification invitation popup", Modifier.height(80.dp))
                Text(stringResource(R.string.notification_invite_title), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.notification_invite_message))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Close only clears isPopupVisible and runs no job.
                    TextButton(onClick = { controller.dismissPopup() }, Modifier.testTag("notification_invite_close")) {
                        Text(stringResource(R.string.notification_invite_close))
                    }
                    // Each click builds a new PopupAction with 3 and invokes it.
                    Button(onClick = { PopupAction(3, controller)() }, Modifier.testTag("notification_invite_accept")) {
                        Text(stringResource(R.string.notification_invite_accept))
                    }
                }
            }
        }
    }
}
