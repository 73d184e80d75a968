package redemption.repository

import android.icu.util.Calendar
import android.icu.util.TimeZone
import app.redemption3.MonthTransaction
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** How long after a transaction its survey can still be answered. */
private const val SURVEY_WINDOW_MILLIS = 7L * 24 * 60 * 60 * 1000

private fun parseUtc(text: String): Date {
    for (pattern in listOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")) {
        val format = SimpleDateFormat(pattern, Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
        try {
            return format.parse(text) ?: continue
        } catch (_: ParseException) {
        }
    }
    throw ParseException("Unparseable date: $text", 0)
}

/** A backend UTC date as a UTC calendar; throws NullPointerException for null, ParseException for other text. */
fun String?.parseUtcDate(): Calendar =
    Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = parseUtc(this@parseUtcDate!!) }

/** A backend UTC date in epoch millis, or null when it is no date. */
fun String.parseUtcMillis(): Long? = try { parseUtc(this).time } catch (_: ParseException) { null }

/** The time of day of a backend UTC date, in the device's zone; "" when it is no date. */
fun String.formatTime(): String =
    try { SimpleDateFormat("HH:mm", Locale.getDefault()).format(parseUtc(this)) } catch (_: ParseException) { "" }

/** Whether a backend date lies within the survey window before now. */
fun String?.isRecent(): Boolean {
    val millis = this?.parseUtcMillis() ?: return false
    return System.currentTimeMillis() - millis in 0..SURVEY_WINDOW_MILLIS
}

/** A number with thousands separators ("1234.5" -> "1,234.5"); text that is no number comes back as is. */
fun String?.formatNumber(): String? {
    val number = this?.toDoubleOrNull() ?: return this
    return DecimalFormat("#,##0.##").format(number)
}

/** Latest month first; months whose date does not parse go last. */
class MonthTransactionComparator : Comparator<MonthTransaction> {
    override fun compare(a: MonthTransaction, b: MonthTransaction): Int =
        (b.transactionDtm?.parseUtcMillis() ?: Long.MIN_VALUE).compareTo(a.transactionDtm?.parseUtcMillis() ?: Long.MIN_VALUE)
}
