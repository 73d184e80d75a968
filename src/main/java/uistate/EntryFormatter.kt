/*
 * Formats an entry as key=value, URI-encoding only the value; a null value gives key=.
 */
package uistate

import android.net.Uri

val EntryFormatter: (Map.Entry<String, Any?>) -> String = { (key,value) ->
    "$key=${Uri.encode(value?.toString().orEmpty())}"
}
