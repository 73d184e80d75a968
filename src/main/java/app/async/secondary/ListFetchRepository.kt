/*
 * Loads the user's saved addresses with fetchAddresses and returns them as Success, or reports the
 * throwable to CrashReporter and returns a Failure.
 */
package app.async.secondary

import app.address.remote.AddressRemoteSource
import ui.CrashReporter
import app.address2.UserAddress
import uistate.Failure
import uistate.Result
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

internal class ListFetchRepository(private val service: AddressRemoteSource) : ListApi {

    /**
     * Any Throwable, not just network errors, comes back as a Failure.
     */
    override suspend fun fetchAllList(): Result<List<UserAddress>> {
        return try {
            val response = service.fetchAddresses()
            Success(response)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            Failure<List<UserAddress>>(throwable).also { CrashReporter.report(throwable) }
        }
    }
}
