package app.async.secondary

import addressdata.AddressDataRepository
import addressdata.AddressDataRepositoryImpl
import androidx.compose.material3.R1_2
import androidx.constraintlayout.compose.a_2
import app.address2.UserAddress
import ui.CrashReporter
import uistate.Result
import uistate.Success

internal class AddressRepository(
    private val service: AddressDataRepository,
) : AddressApi {

    override suspend fun saveAddress(address: UserAddress, asMain: Boolean): Result<Unit> {
        return try {
            // This cast throws if service is another implementation. The catch below turns that
            // into a failure Result.
            val api = (service as AddressDataRepositoryImpl).api
            if (asMain) {
                // Only the main-address call strips personal info. The update call sends the full
                // mapped address together with its id.
                api.setMainAddress(a_2.g(address).withoutPersonalInfo())
            } else {
                api.updateAddress(a_2.g(address), address.id)
            }
            Success(Unit)
        } catch (throwable: Throwable) {
            R1_2.c(CrashReporter, throwable)
        }
    }

    override suspend fun submitAddress(address: UserAddress): Result<Unit> {
        return try {
            (service as AddressDataRepositoryImpl).api.createAddress(a_2.g(address))
            Success(Unit)
        } catch (throwable: Throwable) {
            R1_2.c(CrashReporter, throwable)
        }
    }

    override suspend fun removeAddress(id: String): Result<Unit> {
        return try {
            (service as AddressDataRepositoryImpl).api.deleteAddress(id)
            Success(Unit)
        } catch (throwable: Throwable) {
            R1_2.c(CrashReporter, throwable)
        }
    }
}
