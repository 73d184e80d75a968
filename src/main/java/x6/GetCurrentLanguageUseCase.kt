package x6

import app.language.ConfigProvider
import com.galrifen.android.core.constant.SupportedLanguage

/**
 * The app's current language, as the saved locale gives it (ConfigProvider).
 */
class GetCurrentLanguageUseCase(private val configProvider: ConfigProvider) {
    fun currentLanguage(): SupportedLanguage = configProvider.getCurrentLanguage()
}
