package coupon

/** A row of My Coupon's list: a coupon ([ItemHolder]) or one of the list's markers below. */
abstract class BaseItem

/** Shown while the first page loads. */
object LoadingItem : BaseItem()

/** At the tail while a next page can be requested. */
object PagingItem : BaseItem()

/** The first page came back empty. */
class EmptyItem : BaseItem()

/** A later page failed; the loaded coupons stay above it. */
class ErrorItem : BaseItem()

/** The first page failed with [error]. */
class ThrowableItem(val error: Throwable) : BaseItem()
