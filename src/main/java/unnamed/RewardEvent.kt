package unnamed

import app.deferred.AnalyticsBundle

/** An analytics event named by its callers ("mycoupon_landing_viewed", ...); its parameters go in the bundle. */
open class RewardEvent(eventName: String) : AnalyticsBundle(eventName)
