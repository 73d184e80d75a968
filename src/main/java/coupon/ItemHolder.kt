/*
 * Wraps one MyCouponEntity so it can be used wherever a BaseItem is expected.
 */
package coupon

import app.rewards.MyCouponEntity

class ItemHolder(val item: MyCouponEntity) : BaseItem()
