package app.point2

import android.webkit.WebView

/**
 * Loads [url] into a WebView for indices 0 to 3; otherwise compares its argument with [url].
 */
class PointActivity5(private val url: String, private val index: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (index) {
            0, 1, 2, 3 -> {
                // Indices 0 to 3 expect a WebView argument; any other type throws a
                // ClassCastException.
                val it = arg as WebView
                it.loadUrl(url)
                Unit
            }
            else -> arg == url
        }
    }
}
