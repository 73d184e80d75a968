package app.ui.util3

import com.galrifen.android.core.helper.TimeUnitType
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Date helpers of the challenge list: time left until an ISO date, and an ISO date shown as a day. */
object ChallengeDates {
    /**
     * Time left from now until the ISO date: (ended, amount, unit), in whole days when a day or more is
     * left, else hours, else minutes (0 once it has passed).
     */
    fun timeLeftUntil(isoDate: String): Triple<Boolean, Long, TimeUnitType> {
        val left = Duration.between(Instant.now(), Instant.parse(isoDate))
        return when {
            left.isNegative -> Triple(true, 0L, TimeUnitType.MINUTE)
            left.toDays() >= 1 -> Triple(false, left.toDays(), TimeUnitType.DAY)
            left.toHours() >= 1 -> Triple(false, left.toHours(), TimeUnitType.HOUR)
            else -> Triple(false, left.toMinutes(), TimeUnitType.MINUTE)
        }
    }

    /** The ISO date as a day in the device's zone, e.g. "31 Dec 2026". */
    fun dayOf(isoDate: String): String =
        DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH).withZone(ZoneId.systemDefault()).format(Instant.parse(isoDate))
}
