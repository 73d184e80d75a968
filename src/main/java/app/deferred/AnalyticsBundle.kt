package app.deferred

import android.os.Bundle

/**
 * An analytics event: its [name] and its parameters, the [bundle].
 */
open class AnalyticsBundle(val name: String) {
    val bundle = Bundle()
}
