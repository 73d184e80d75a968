/*
 * Redeem action carrying the address whose sub-address editor the view model opens.
 */
package app.redeem

import app.address2.UserAddress

data class GoToEditSubAddressPage(val address: UserAddress) : RedeemAction()
