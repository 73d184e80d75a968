package app.session2

import app.navigation2.DialogHost
import app.navigation2.NavigateCommand
import org.koin.core.component.KoinComponent

/**
 * isAllowed answers per string key; handleRequest receives host, command and continuation.
 */
interface SessionCallback : KoinComponent {
    fun isAllowed(key: String): Boolean
    suspend fun handleRequest(dialogHost: DialogHost, command: NavigateCommand): Any
}
