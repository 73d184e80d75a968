package app.async.secondary

import addressdata.AddressDataRepository
import androidx.compose.material3.R1_2
import ui.CrashReporter
import uistate.Result
import uistate.Success

internal class ListFetchRepository(private val service: AddressDataRepository) : ListApi {

    /**
     * Any Throwable, not just network errors, comes back through R1_2.c as the Result.
     */
    override suspend fun fetchAllList(): Result<List<AddressResponse>> {
        return try {
            val response = service.fetchAddresses()
            Success(response)
        } catch (throwable: Throwable) {
            R1_2.c(CrashReporter, throwable)
        }
    }
}
