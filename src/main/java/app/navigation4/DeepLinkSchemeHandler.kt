package app.navigation4

import app.language.AppConfig
import app.navigation2.DeepLinkNavigate
import app.navigation2.DialogHost
import app.navigation2.NavigateCommand
import app.session2.ResumeNavigation
import app.session2.SessionCallback
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

class DeepLinkSchemeHandler(private val config: AppConfig) : SessionCallback {
    /**
     * Lazy, so config is read once, on first use.
     */
    private val scheme by lazy(config::getAppSchemeName)
    private val authority by lazy(config::getAppAuthority)

    /**
     * Only links without an http prefix or the app scheme are rewritten.
     */
    override fun isAllowed(deepLink: String): Boolean =
        !deepLink.startsWith("http") && !deepLink.startsWith(scheme)

    override suspend fun handleRequest(
        navigator: DialogHost,
        request: NavigateCommand
    ): ResumeNavigation = try {
        // Swaps in the app scheme and authority, keeping path, query and args.
        ResumeNavigation(
            when (request) {
                is DeepLinkNavigate -> DeepLinkNavigate(resolve(request.deeplink), request.args)

                else -> request
            }
        )
    } catch (e: Exception) {
        // Any parse or build failure falls back to the original request.
        ResumeNavigation(request)
    }

    /**
     * The link with the app's scheme and authority, as dispatch opens it (NavigationHandler's pops
     * find their entry by it). Joined as text: a route's JSON query holds ':', which Uri.parse of
     * the bare route would take for the end of a scheme.
     */
    fun resolve(deepLink: String): String = "$scheme://$authority/" + deepLink.removePrefix("/")

    override fun getKoin(): Koin = GlobalContext.get()
}
