/*
 * Checks under Robolectric that a language saved through the LanguageSettingsWriter from Koin is
 * what ConfigProvider reports right after. It reads the global Koin context, which the test does
 * not start itself. It switches twice, to ENGLISH and then THAI, so each write must take effect
 * whatever language was current before.
 */
package account

import app.language.ConfigProvider
import app.language.LanguageSettingsWriter
import com.galrifen.android.core.constant.SupportedLanguage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Language switch job: the Koin LanguageSettingsWriter saves the choice that the app's ConfigProvider then reports. */
@RunWith(RobolectricTestRunner::class)
class LanguageSwitchTest {
    /**
     * Stopping Koin leaves no context behind for the next test.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun chosenLanguageBecomesCurrent() {
        val koin = GlobalContext.get()
        koin.get<LanguageSettingsWriter>().setLanguage(SupportedLanguage.ENGLISH)
        assertEquals(SupportedLanguage.ENGLISH, koin.get<ConfigProvider>().getCurrentLanguage())
        koin.get<LanguageSettingsWriter>().setLanguage(SupportedLanguage.THAI)
        assertEquals(SupportedLanguage.THAI, koin.get<ConfigProvider>().getCurrentLanguage())
    }
}
