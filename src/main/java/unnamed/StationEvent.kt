package unnamed

import app.deferred.AnalyticsBundle

/** An analytics event named by its callers ("vou_filter_applied", "list", ...); its parameters go in the bundle. */
open class StationEvent(eventName: String) : AnalyticsBundle(eventName)
