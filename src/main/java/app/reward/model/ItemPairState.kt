/*
 * A reward state holding two redeem items, where the second may be null.
 */
package app.reward.model

import app.redemption3.RedeemItem

class ItemPairState(val firstItem: RedeemItem, val secondItem: RedeemItem?) : RewardState()
