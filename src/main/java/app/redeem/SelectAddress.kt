/*
 * Redeem action naming the address id that the view model selects.
 */
package app.redeem

data class SelectAddress(val addressId: String) : RedeemAction()
