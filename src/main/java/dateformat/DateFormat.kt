package dateformat

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Formats a backend date ("yyyy-MM-dd'T'HH:mm:ss", with or without time) for display; text that
 * is no such date comes back unchanged.
 */
fun formatDateOrDefault(dateString: String, format: String = "dd MMM yyyy", locale: Locale = Locale.getDefault()): String {
    for (pattern in listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")) {
        try {
            val date = SimpleDateFormat(pattern, Locale.US).parse(dateString) ?: continue
            return SimpleDateFormat(format, locale).format(date)
        } catch (e: ParseException) {
            // try the next pattern
        }
    }
    return dateString
}
