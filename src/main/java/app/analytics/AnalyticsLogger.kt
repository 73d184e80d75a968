/*
 * Sends analytics events to Firebase Analytics and sets user properties. Each event's bundle is
 * first written to the crash reporter's log.
 */
package app.analytics

import app.deferred.AnalyticsBundle
import ui.CrashReporter

class AnalyticsLogger(holder: FirebaseAnalyticsHolder) {
	val analytics = holder.analytics
	
	fun logEvent(analyticEvent: AnalyticsBundle) {
		CrashReporter.log(analyticEvent.bundle.toString())
		analytics.logEvent(analyticEvent.name, analyticEvent.bundle)
	}
	
	fun setUserProperty(name: String, value: String?) {
		analytics.setUserProperty(name, value)
	}
}
