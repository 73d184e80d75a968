/*
 * Resolves a qualified dependency from the Koin root scope on each invoke. Kind 1 asks for WebUrl,
 * while 0 and any other value ask for String. The result is cast to T without a check, so T must
 * match the class that kind selects.
 */
package app.redemption.ui

import app.filter.FilterOption
import app.koin.NamedQualifier
import app.koin.getKoinApp
import app.url.WebUrl

internal class KoinLazyProvider<out T>(
    filterOption: FilterOption,
    private val qualifier: NamedQualifier,
    private val kind: Int
) : () -> T {
    override fun invoke(): T =
        getKoinApp()
            .scopeRegistry.rootScope.let { scope ->
            when (kind) {
                0 -> scope.get(null, qualifier, String::class)

                1 -> scope.get(null, qualifier, WebUrl::class)

                else -> scope.get(null, qualifier, String::class)
            }
        } as T
}
