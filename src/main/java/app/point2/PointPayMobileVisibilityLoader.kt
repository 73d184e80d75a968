package app.point2

import app.analytics2.getCachedBoolean
import app.session.SessionViewModel
import app.ui.screens2.getValueOrNull
import app.tier.UserProfileEntity

/**
 * Loads the user profile and fills the mobile number and member number states.
 */
internal suspend fun PointPayMobileVisibilityLoader(viewModel: PointPayViewModel) {
    val result = viewModel.repository.userProfileRepository.getUserProfile(true)
    // A failed fetch yields null, and both numbers then fall back to empty strings.
    val profile = result.getValueOrNull() as UserProfileEntity?

    val visibility = viewModel.settings.preferences.getCachedBoolean("POINT_PAY_MOBILE_NO_VISIBLE", "1")
    // With no cached flag, the mobile number starts masked.
    viewModel.getIsMasked().value = visibility ?: true
    viewModel.getFullCardNumber().value = profile?.mobileNo ?: ""
    viewModel.updateMaskedValue()
    viewModel.getCardNumber().value = profile?.memberNo ?: ""
}

/** Starts [PointPayMobileVisibilityLoader] on the view model's scope (the view model's start and the visibility toggle). */
fun launchPointPayMobileVisibilityLoader(viewModel: PointPayViewModel) = SessionViewModel.launchDefault(viewModel) { PointPayMobileVisibilityLoader(viewModel) }
