package app.navigation2

import androidx.navigation.NavOptions
import app.language.AppConfig
import org.koin.core.context.GlobalContext

/**
 * A tab of the main screen that a deep link can open: [route] is the path prefix the tab owns,
 * [baseUrl] the link that names the tab itself (the app's scheme and authority, then [route]).
 */
interface NavGraph {
    val route: String
    val baseUrl: String
        get() = GlobalContext.get().get<AppConfig>().let { "${it.getAppSchemeName()}://${it.getAppAuthority()}/$route" }
}

/** The command that opens [graph]: the link [url] when given, else the tab's own link, with [arguments]. */
fun navigateCommandOf(graph: NavGraph, arguments: NavOptions?, url: String?): NavigateCommand =
    DeepLinkNavigate(url ?: graph.baseUrl, arguments)
