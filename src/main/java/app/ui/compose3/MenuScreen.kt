/*
 * Draws the settings list: one radio row for each offered language, then a divider and a
 * notifications row. Taps go to the shared SettingsViewModel, and the radio that is on is read
 * from its store.
 */
package app.ui.compose3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.language2.DeferredAction
import app.language2.InitLanguageCoroutine
import app.language2.SettingsViewModel
import com.galrifen.android.core.constant.SupportedLanguage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The settings (SettingRoute) over [SettingsViewModel]: the app's language, saved and
 * applied on choice by its [InitLanguageCoroutine], and the way to the notification settings ([DeferredAction] 0).
 */
@Composable
fun MenuScreen() {
    // viewModel runs the Koin lookup only when this screen's owner has no SettingsViewModel yet,
    // and later recompositions reuse that instance.
    val viewModel = viewModel<SettingsViewModel> { GlobalContext.get().get() }
    Column {
        Text("Language", Modifier.padding(16.dp))
        listOf(SupportedLanguage.ENGLISH to "English", SupportedLanguage.THAI to "ไทย").forEach { (language, label) ->
            androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth().clickable {
                // A tap launches the language change in the view model's scope, so it outlives
                // this composition but is cancelled once the view model is cleared.
                @Suppress("UNCHECKED_CAST")
                viewModel.viewModelScope.launch(block = InitLanguageCoroutine(viewModel, language, null) as suspend CoroutineScope.() -> Unit)
            }.padding(horizontal = 16.dp)) {
                // The radio is on when the store's current value is this language. Its null
                // onClick leaves taps to the row's clickable, so tapping anywhere on the row
                // chooses the language.
                RadioButton(viewModel.store.value == language, null)
                Text(label, Modifier.padding(start = 8.dp, top = 12.dp))
            }
        }
        HorizontalDivider()
        Text("Notifications", Modifier.fillMaxWidth().clickable { DeferredAction(viewModel, 0).invoke() }.padding(16.dp))
    }
}
