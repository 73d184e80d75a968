package app.koin

/**
 * The analytics tracker that Koin hands out as one object (app.injection.ModuleDefinitions returns
 * `AnalyticsTracker` itself); written from its callers, which call none of its members yet.
 */
object AnalyticsTracker
