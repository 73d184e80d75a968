package app.analytics.event

/** The analytics event the logger sends: the same class as app.deferred.AnalyticsBundle. */
typealias AnalyticsEvent = app.deferred.AnalyticsBundle
