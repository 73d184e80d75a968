package app.urls

import android.net.Uri

/** The scheme and host of [uri] ("https://example.org"), the part before its path. */
fun prefixOf(uri: Uri): String = "${uri.scheme}://${uri.host}"
