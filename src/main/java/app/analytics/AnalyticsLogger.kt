package app.analytics

import android.os.Bundle
import app.deferred.AnalyticsBundle
import ui.CrashReporter

class AnalyticsLogger(holder: FirebaseAnalyticsHolder) {
	val analytics = holder.analytics
	
	fun logEvent(analyticEvent: AnalyticsBundle) {
		// A null bundle is logged as the text "null", and the event is still sent.
		CrashReporter.log((analyticEvent.second as Bundle?).toString())
		analytics.logEvent((analyticEvent.first as String), analyticEvent.second as Bundle?)
	}
	
	fun setUserProperty(name: String, value: String?) {
		analytics.setUserProperty(name, value)
	}
}
