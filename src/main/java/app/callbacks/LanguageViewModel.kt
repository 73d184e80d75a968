/*
 * Keeps the current language as Compose state, seeded from the config provider. setLanguage
 * launches applyLanguageChange, which updates languageState at once, waits briefly, and saves the
 * language through the preferences writer. It then signals on the SourceMediator channel, which
 * observers get through getSourceMediator.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.language.ConfigProvider
import app.language.LanguageSettingsWriter
import app.mediator.SourceMediator
import app.session.SessionViewModel
import com.galrifen.android.core.constant.SupportedLanguage

class LanguageViewModel(config: ConfigProvider, preferences: LanguageSettingsWriter) :
	SessionViewModel(), LanguageSettingsHost {
	@JvmField
	val languageState: MutableState<SupportedLanguage> = mutableStateOf(config.getCurrentLanguage())
	val preferences: LanguageSettingsWriter = preferences
	val channel: SourceMediator = SourceMediator()
	var job: Xg.w0_2? = null
	override fun getSourceMediator(): SourceMediator = channel
	override fun getLanguageState(): State<SupportedLanguage> {
		return this.languageState
	}
	
	override fun setLanguage(supportedLanguage: SupportedLanguage) {
		launchDefault { applyLanguageChange(supportedLanguage) }
	}
}
