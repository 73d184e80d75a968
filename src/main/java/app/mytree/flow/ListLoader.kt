/*
 * Loads chat methods by casting the PageSource to ChatMethodRepository. Any exception, including a
 * failed cast, becomes a Failure after C_2.j() is called.
 */
package app.mytree.flow

import app.chat.data.ChatMethodRepository
import app.chat.data.PageSource
import kotlin.coroutines.cancellation.CancellationException
import com.google.android.gms.measurement.internal.C_2
import ui.CrashReporter
import uistate.Failure
import uistate.Success

class ListLoader(private val source: PageSource) : ListFetcher {
    override suspend fun fetchList() = try {
        Success((source as ChatMethodRepository).fetchChatMethods())
    } catch (e: CancellationException) {
        // Cancellation is rethrown rather than reported.
        throw e
    } catch (e: Exception) {
        CrashReporter.Companion
        C_2.j()
        Failure(e)
    }
}
