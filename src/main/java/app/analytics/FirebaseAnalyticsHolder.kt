/*
 * Gets the FirebaseAnalytics instance for the given context once, at construction.
 */
package app.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsHolder(context: Context) {
	val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
