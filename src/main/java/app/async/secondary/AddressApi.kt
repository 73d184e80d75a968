package app.async.secondary

import app.address2.UserAddress
import uistate.Result

/** Saving, adding and deleting the member's addresses. */
interface AddressApi {
    suspend fun saveAddress(address: UserAddress, asMain: Boolean): Result<Unit>
    suspend fun submitAddress(address: UserAddress): Result<Unit>
    suspend fun removeAddress(id: String): Result<Unit>
}
