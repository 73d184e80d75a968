/*
 * Pairs an item detail of any type with the address confirmed for it.
 */
package address2

import app.address2.UserAddress

data class InfoForConfirmAddress(
    val itemDetail: Any,
    val addressInfo: UserAddress
)
