/*
 * Checks whether a URI's path starts with any destination string that is declared as a String
 * field on Destinations.
 */
package app.deeplink

import android.net.Uri
import com.galrifen.android.core.navigator.Destinations

class DestinationDeepLinkMatcher : DeepLinkMatcher {
    override fun matchesDestination(uri: Uri?): Boolean {
        // A null URI never matches.
        uri ?: return false

        // The values are read by reflection on every call; get(null) reads each field's static
        // value.
        val destinationCache =
            Destinations::class.java.fields
                .filter { it.type == String::class.java }
                .map { it.get(null) as String }

        // A path matches when it begins with a slash and the value, so /home/x matches home. A
        // null path never matches.
        return destinationCache.any { uri.path?.startsWith("/$it") == true }
    }
}
