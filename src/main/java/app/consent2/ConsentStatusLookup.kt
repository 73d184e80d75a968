package app.consent2

import com.galrifen.android.account.domain.usecase.consent.ConsentStatus

/** ConsentStatus by its string value; a value that names no status counts as not consented (WITHDRAW). */
object ConsentStatusLookup {
    @JvmStatic
    fun fromValue(value: String?): ConsentStatus =
        ConsentStatus.entries.firstOrNull { it.value == value } ?: ConsentStatus.WITHDRAW
}
