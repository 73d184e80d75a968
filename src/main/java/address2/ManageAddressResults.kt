package address2

import app.address2.UserAddress

/** Posted under KEY_RESULT_MANAGE_ADDRESS when an address is chosen on the address list. */
data class ManageAddressResult(val selectedAddressId: String)

/** Posted under KEY_RESULT_MANAGE_ADDRESS when an address was added or updated. */
data class AddOrUpdateAddressSuccess(val updatedAddress: UserAddress)
