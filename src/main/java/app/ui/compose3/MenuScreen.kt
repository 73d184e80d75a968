package app.ui.compose3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.language.ConfigProvider
import app.language.LanguageSettingsWriter
import com.galrifen.android.core.constant.SupportedLanguage
import app.navigation2.DeepLinkNavigate
import app.navigation2.DialogHost
import com.galrifen.android.core.navigator.Destinations
import org.koin.compose.koinInject

/** The settings (SettingRoute): the app's language, saved and applied on choice, and the way to the notification settings. */
@Composable
fun MenuScreen() {
    val current = koinInject<ConfigProvider>()
    val writer = koinInject<LanguageSettingsWriter>()
    val navigator = koinInject<DialogHost>()
    val chosen = remember { mutableStateOf(current.getCurrentLanguage()) }
    Column {
        Text("Language", Modifier.padding(16.dp))
        listOf(SupportedLanguage.ENGLISH to "English", SupportedLanguage.THAI to "ไทย").forEach { (language, label) ->
            androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth().clickable { writer.setLanguage(language); chosen.value = language }.padding(horizontal = 16.dp)) {
                RadioButton(chosen.value == language, null)
                Text(label, Modifier.padding(start = 8.dp, top = 12.dp))
            }
        }
        HorizontalDivider()
        Text("Notifications", Modifier.fillMaxWidth().clickable { navigator.dispatch(DeepLinkNavigate(Destinations.SETTING_NOTIFICATION)) }.padding(16.dp))
    }
}
