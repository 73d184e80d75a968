/*
 * Base activity that rebuilds its base context with the saved locale, a capped density and a font
 * scale of 1 before attaching, and falls back to the unmodified context if any step throws. It
 * also keeps a load-state lambda and stamps each change's time into a mutable long state that
 * Compose can observe. Its restart and configuration-reset callbacks do nothing.
 */
package app.session

import android.content.Context
import android.content.ContextWrapper
import android.util.DisplayMetrics
import app.language.LanguageReader
import androidx.activity.ComponentActivity
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableLongStateOf
import org.koin.android.ext.android.get
import uistate.UiStateHost
import java.util.Locale

abstract class LocaleActivity : ComponentActivity(), UiStateHost {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Starts as LAMBDA_ONE. markIdle and updateLoadState replace it and refresh activityTimer
     * together.
     */
    var loadState: ComposableLambda = ComposableLambdas.LAMBDA_ONE
    // Time of the last load state change
    val activityTimer = mutableLongStateOf(System.currentTimeMillis())

    fun markIdle() {
        loadState = ComposableLambdas.LAMBDA_TWO
        activityTimer.longValue = System.currentTimeMillis()
    }

    fun updateLoadState(state: ComposableLambda) {
        loadState = state
        activityTimer.longValue = System.currentTimeMillis()
    }

    // Applies the saved locale, caps the density at the stable device density and fixes the font scale
    final override fun attachBaseContext(context: Context?) {
        try {
            val configuration = context?.resources?.configuration
            val localizedContext = if (context != null && configuration != null) {
                val languageSettingsReader = get<LanguageReader>()
                val language = languageSettingsReader.getSavedLocale()
                Locale.setDefault(language)
                configuration.setLocale(language)
                configuration.setLayoutDirection(language)
                // Only lowers the density: 560 dpi on a device whose stable density is 420 becomes
                // 420, while 320 dpi stays 320.
                if (configuration.densityDpi >= DisplayMetrics.DENSITY_DEVICE_STABLE) {
                    configuration.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
                }
                configuration.fontScale = 1f
                context.createConfigurationContext(configuration)
            } else {
                context
            }
            super.attachBaseContext(ContextWrapper(localizedContext))
            // Passes the same configuration object edited above, or null when the context or its
            // configuration was null.
            applyOverrideConfiguration(configuration)
        } catch (e: Exception) {
            // Any failure, including the Koin lookup of LanguageReader, ends here and attaches the
            // original context unchanged.
            super.attachBaseContext(context)
        }
    }

    // Screens without their own rebuild (the full-screen video player) ignore it.
    override fun restart() = Unit

    override fun onConfigurationReset() = Unit
}
