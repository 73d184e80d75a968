package app.session2

import app.navigation2.DialogHost
import app.navigation2.NavigateCommand
import org.koin.core.component.KoinComponent

/**
 * isAllowed answers per deep link; handleRequest receives the navigator and the navigation request.
 */
interface SessionCallback : KoinComponent {
    fun isAllowed(deepLink: String): Boolean
    suspend fun handleRequest(navigator: DialogHost, request: NavigateCommand): Any
}
