package app.account.register2

import app.ui.screens2.getOrNull
import profile.loadProfile

// Remembers per member that the interest info has been shown.
suspend fun SeenInterestInfoSaver(viewModel: LoginInterestViewModel) {
    // If no profile loads, memberNo becomes "", so all such cases share one key.
    val memberNo = loadProfile(viewModel.accountStore).getOrNull<app.tier.UserProfileEntity>()?.memberNo ?: ""
    viewModel.preferences.put(
        "KEY_HAS_SEEN_INTEREST_INFO_$memberNo",
        "",
        "1"
    )
}
