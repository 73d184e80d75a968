package app.navigation2

import androidx.navigation.NavOptions

/**
 * `args` is passed as NavOptions to navigate, alongside the parsed deeplink.
 */
open class DeepLinkNavigate(
    val deeplink: String,
    val args: NavOptions? = null,
    val isSingleTop: Boolean = false,
) : NavigateCommand() {
    /** The link the navigation callbacks match against. */
    val parseDestination: String get() = deeplink
}
