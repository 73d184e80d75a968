/*
 * Turns address writes (set as main or update, create, delete) into Result values: each returns
 * Success(Unit) when the api call finishes, or reports the throwable to CrashReporter and returns
 * it as a Failure. CancellationException is rethrown instead, so a cancelled coroutine stays
 * cancelled. Each method casts the service to AddressRemoteSourceImpl inside its try block to
 * reach the api, so a ClassCastException from any other implementation also comes back as a
 * Failure.
 */
package app.async.secondary

import app.address.remote.AddressRemoteSource
import app.address.remote.AddressRemoteSourceImpl
import app.address2.UserAddress
import kotlin.coroutines.cancellation.CancellationException
import ui.CrashReporter
import uistate.Failure
import uistate.Result
import uistate.Success

internal class AddressRepository(
    private val service: AddressRemoteSource,
) : AddressApi {

    /**
     * When asMain is true, only setMainAddress runs, with the request passed through
     * withoutPersonalInfo; otherwise updateAddress gets the full request and address.id.
     */
    override suspend fun saveAddress(address: UserAddress, asMain: Boolean): Result<Unit> {
        return try {
            val api = (service as AddressRemoteSourceImpl).api
            if (asMain) {
                api.setMainAddress(address.toAddressRequest().withoutPersonalInfo())
            } else {
                api.updateAddress(address.toAddressRequest(), address.id)
            }
            Success(Unit)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            Failure<Unit>(throwable).also { CrashReporter.report(throwable) }
        }
    }

    override suspend fun submitAddress(address: UserAddress): Result<Unit> {
        return try {
            (service as AddressRemoteSourceImpl).api.createAddress(address.toAddressRequest())
            Success(Unit)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            Failure<Unit>(throwable).also { CrashReporter.report(throwable) }
        }
    }

    override suspend fun removeAddress(id: String): Result<Unit> {
        return try {
            (service as AddressRemoteSourceImpl).api.deleteAddress(id)
            Success(Unit)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            Failure<Unit>(throwable).also { CrashReporter.report(throwable) }
        }
    }
}
