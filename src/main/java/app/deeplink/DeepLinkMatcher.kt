package app.deeplink

import android.net.Uri

/**
 * Tells whether a deep link names one of the app's navigation destinations.
 */
interface DeepLinkMatcher {
    fun matchesDestination(uri: Uri?): Boolean
}
