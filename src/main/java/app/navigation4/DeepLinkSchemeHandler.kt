package app.navigation4

import android.net.Uri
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
                is DeepLinkNavigate -> DeepLinkNavigate(
                    Uri.parse(request.deeplink).buildUpon().scheme(scheme).authority(authority)
                        .build().toString(), request.args
                )

                else -> request
            }
        )
    } catch (e: Exception) {
        // Any parse or build failure falls back to the original request.
        ResumeNavigation(request)
    }

    override fun getKoin(): Koin = GlobalContext.get()
}
