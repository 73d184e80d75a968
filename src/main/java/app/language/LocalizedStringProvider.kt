/*
 * Supplies strings in the saved language, plus the app's scheme and authority taken from the
 * Context.
 */
package app.language

import android.content.Context
import com.galrifen.android.R

class LocalizedStringProvider(
    val context: Context,
    val languageSource: LanguageSettingsReader
) : AppConfig {

    override fun getLocalizedString(resId: Int): String {
        val resources = context.resources
        val metrics = resources.displayMetrics
        val config = resources.configuration
        // Changes the locale in the Context's own Resources configuration before the lookup, so
        // later lookups through these resources also use the saved locale.
        config.setLocale(languageSource.getSavedLocale())
        resources.updateConfiguration(config, metrics)
        return resources.getString(resId)
    }

    override fun getAppSchemeName(): String = context.getString(R.string.navigation_graph_host)

    override fun getAppAuthority(): String = context.packageName
}
