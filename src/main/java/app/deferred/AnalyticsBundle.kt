package app.deferred

import android.os.Bundle

/**
 * An analytics event: its name ([first]) and its parameters ([second], the [bundle]).
 */
open class AnalyticsBundle(val name: String) {
    val bundle = Bundle()
    val first: Any get() = name
    val second: Any get() = bundle
}
