package app.async.secondary

import app.address2.UserAddress
import uistate.Result

/** The member's address list. */
interface ListApi {
    suspend fun fetchAllList(): Result<List<UserAddress>>
}
