/*
 * Adapts the province, district and sub-district fetches of AddressDataRepository to
 * RemoteDataSource, wrapping each returned list in Success. Any throwable, CancellationException
 * included, since none is caught separately here, is passed with CrashReporter to R1_2.c, and
 * whatever that call returns becomes the Result.
 */
package app.async.secondary

import addressdata.AddressDataRepository
import androidx.compose.material3.R1_2
import ui.CrashReporter
import uistate.Result
import uistate.Success

internal class ApiListRepository(
    private val service: AddressDataRepository,
) : RemoteDataSource {

    /**
     * type and province are forwarded to fetchSubDistricts in that same order.
     */
    override suspend fun fetchListByQuery(
        type: String,
        province: String,
    ): Result<List<Itemdto>> {
        return try {
            val response = service.fetchSubDistricts(type, province)
            Success(response)
        } catch (throwable: Throwable) {
            R1_2.c(CrashReporter, throwable)
        }
    }

    override suspend fun fetchList(): Result<List<Itemdto>> {
        return try {
            val response = service.fetchProvinces()
            Success(response)
        } catch (throwable: Throwable) {
            R1_2.c(CrashReporter, throwable)
        }
    }

    /**
     * name is forwarded unchanged as the only argument to fetchDistricts.
     */
    override suspend fun fetchListByName(name: String): Result<List<Itemdto>> {
        return try {
            val response = service.fetchDistricts(name)
            Success(response)
        } catch (throwable: Throwable) {
            R1_2.c(CrashReporter, throwable)
        }
    }
}
