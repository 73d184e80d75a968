/*
 * Builds the app's profile entity from the user service's profile response: the display name uses
 * the English or the Thai first and last names by language, while the entity still keeps all four
 * name fields.
 */
package app.compose.util

import app.tier.UserProfileEntity
import com.galrifen.android.account.data.model.response.profile.UserProfileResponse
import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel
import com.galrifen.android.core.constant.SupportedLanguage

/** The member's profile as the app shows it, with the names of [language] (moved from PlayerUtils). */
fun UserProfileResponse.toUserProfile(language: SupportedLanguage): UserProfileEntity {
    val from = this
    val firstNameTemp: String?
    val lastNameTemp: String?
    if (language == SupportedLanguage.ENGLISH) {
        firstNameTemp = from.firstNameEN
        lastNameTemp = from.lastNameEN
    } else {
        firstNameTemp = from.firstNameTH
        lastNameTemp = from.lastNameTH
    }
    // A missing part becomes empty but the space stays: first "A" with no last name gives "A ",
    // and no names at all give " ".
    val fullName: String = "${firstNameTemp ?: ""} ${lastNameTemp ?: ""}"
    // Absent text fields become "", samePriceFlag becomes false, and a missing tier is looked up
    // as "".
    return UserProfileEntity(
        fullName,
        from.firstNameTH ?: "",
        from.lastNameTH ?: "",
        from.firstNameEN ?: "",
        from.lastNameEN ?: "",
        from.gender ?: "",
        from.thaiId ?: "",
        UserMemberLevel .findByKeyOrDefault(from.userTier ?: ""),
        from.userTierLabel ?: "",
        from.email ?: "",
        from.memberShipCard ?: "",
        from.dob ?: "",
        from.phoneNumber ?: "",
        from.samePriceFlag ?: false,
        totalPoints = from.totalPoints
    )
}
