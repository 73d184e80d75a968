/*
 * Redeem action carrying order info and both prefix sets used to format the claim address.
 */
package app.redeem

import app.address3.UserAddressPrefixes

data class RedeemProduct(
    val infoOrders: List<Any>,
    val prefixesForBangkok: UserAddressPrefixes,
    val prefixesForOthers: UserAddressPrefixes
) : RedeemAction()
