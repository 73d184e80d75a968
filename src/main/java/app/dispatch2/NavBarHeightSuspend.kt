/*
 * Sets tierProgressState to a pair: first, whether the profile's birthday month matches the
 * current month, with both written as "MM" strings; second, the cached navigation bar height.
 */
package app.dispatch2

import app.analytics2.getCachedInt
import app.language.LanguageRepositoryHolder
import app.result.getValueOrNull
import app.tier.UserProfileEntity
import app.util.formatDateOrDefault
import app.util.formatNow

internal suspend fun RewardListViewModel.`navBarHeightSuspend`() {
    val profileInfo: UserProfileEntity? = getValueOrNull(memberUseCase.`getProfile`())
    var birthMonth: String? = null
    if (profileInfo != null) {
        val birthday: String? = profileInfo.birthday
        val birthdayDate: String? = birthday
        if (birthdayDate != null) {
            birthMonth = formatDateOrDefault(dateString = birthdayDate, format = "MM")
        }
    }
    // Example: a birthday that formats to "07" matches only when formatNow also gives "07". A
    // missing profile or birthday leaves birthMonth null.
    val isActiveMonth: Boolean = birthMonth == formatNow(format = "MM")
    // A height missing from the cache becomes 0.
    tierProgressState.value = Pair(
        isActiveMonth,
        getCachedInt(repository = (preferenceStore as LanguageRepositoryHolder).repository, key = "KEY_NAVIGATION_BAR_HEIGHT")
            ?: 0,
    )
}
