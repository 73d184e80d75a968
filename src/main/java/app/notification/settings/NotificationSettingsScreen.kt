/*
 * Draws the notification settings from NotificationSettingsViewModel's state holders. On first
 * composition it starts the subscription load, then shows a title, one shared error line and the
 * per-type switches. The screen reads the view model's mutable states directly, so a change to any
 * of them recomposes it. Each switch change goes through NotificationToggleAction with that
 * switch's type and checked value.
 */
package app.notification.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import viewmodel.launchDefault

/** The notification settings (SettingNotificationRoute): [NotificationSettingsContent] over its view model. */
@Composable
fun NotificationSettingsScreen(viewModel: NotificationSettingsViewModel = koinViewModel()) {
    // Keyed on Unit, so the load starts once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.launchDefault { viewModel.loadSubscriptions() } }
    Column {
        Text("Notification settings", Modifier.padding(16.dp))
        // Any of the three error flags shows the same message, and the text does not tell them
        // apart.
        if (viewModel.saveError.value || viewModel.networkError.value || viewModel.loadError.value) {
            Text("That did not work. Please try again.", Modifier.padding(horizontal = 16.dp))
        }
        // The list counts as empty after a load or network failure. News is always passed as off
        // here.
        NotificationSettingsContent(
            isLoading = viewModel.isLoading.value,
            isEmpty = viewModel.loadError.value || viewModel.networkError.value,
            generalEnabled = viewModel.generalEnabled.value,
            onToggle = { NotificationToggleAction(viewModel, it.type, it.isCheck, 0).invoke() },
            showDetails = viewModel.showDetails.value,
            promotionEnabled = viewModel.promotionEnabled.value,
            privilegeEnabled = viewModel.privilegeEnabled.value,
            pointEnabled = viewModel.pointEnabled.value,
            oilPriceEnabled = viewModel.oilPriceEnabled.value,
            challengeEnabled = viewModel.challengeEnabled.value,
            myTreeEnabled = viewModel.myTreeEnabled.value,
            newsEnabled = false,
        ).invoke(PaddingValues(0.dp))
    }
}
