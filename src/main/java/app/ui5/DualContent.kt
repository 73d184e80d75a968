/*
 * List row pairing a required redeem item with an optional second one.
 */
package app.ui5

import app.redemption3.RedeemItem

data class DualContent(
    val firstContent: RedeemItem,
    val secondContent: RedeemItem?
) : ListItem()
