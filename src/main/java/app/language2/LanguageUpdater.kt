package app.language2

import app.language.LanguageSettingsWriter
import com.galrifen.android.core.constant.SupportedLanguage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** [updateLanguage] as the suspend lambda that [InitLanguageCoroutine] launches (its completion is unused). */
class LanguageUpdater(
    private val settings: SettingsViewModel,
    private val language: SupportedLanguage,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateLanguage(settings, language)
}

internal suspend fun updateLanguage(settings: SettingsViewModel, language: SupportedLanguage) {
    settings.store.value = language
    // The chosen language is shown for 300 ms before it is saved and listeners are told.
    delay(300L)
    (settings.config as LanguageSettingsWriter).setLanguage(language)
    val updated = settings.events
    // Publish directly where possible, otherwise fall back to a posted update.
    try {
        updated.setValue(Unit)
    } catch (e: Exception) {
        updated.postValue(Unit)
    }
}
