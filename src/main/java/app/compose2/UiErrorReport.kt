package app.compose2

/**
 * What a redeem confirm dialog shows: the item's points and name, and whether it needs activating
 * (its coupon, privilege and premium product variants add their own fields).
 */
abstract class UiErrorReport {
    abstract val pointPerUnit: Double
    abstract val name: String
    abstract val isNeedActivate: Boolean
}
