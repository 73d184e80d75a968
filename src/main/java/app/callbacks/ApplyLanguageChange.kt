package app.callbacks

import com.galrifen.android.core.constant.SupportedLanguage
import kotlinx.coroutines.delay

internal suspend fun LanguageViewModel.applyLanguageChange(language: SupportedLanguage) {
	this.languageState.value = language
	// The on-screen language changes 300 ms before it is saved and announced.
	delay(300L)
	this.preferences.setLanguage(language)
	// Set the value directly where possible, otherwise post it
	try {
		this.channel.setValue(Unit)
	} catch (e: Exception) {
		this.channel.postValue(Unit)
	}
}
