package app.point2

import app.analytics2.getCachedBoolean
import app.network.body.LayoutUtils
import app.result.getValueOrNull
import app.tier.UserProfileEntity

/**
 * Loads the user profile and fills the mobile number and member number states.
 */
internal suspend fun PointPayMobileVisibilityLoader(viewModel: PointPayViewModel) {
    val result = LayoutUtils.fetchData(viewModel.repository)
    // A failed fetch yields null, and both numbers then fall back to empty strings.
    val profile = getValueOrNull(result) as UserProfileEntity?

    val visibility = viewModel.settings.preferences.getCachedBoolean("POINT_PAY_MOBILE_NO_VISIBLE", "1", 4)
    // With no cached flag, the mobile number starts masked.
    viewModel.getIsMasked().value = visibility ?: true
    viewModel.getFullCardNumber().value = profile?.mobileNo ?: ""
    viewModel.updateMaskedValue()
    viewModel.getCardNumber().value = profile?.memberNo ?: ""
}
