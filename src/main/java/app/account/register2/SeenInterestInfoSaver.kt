package app.account.register2

import uistate.Success

// Remembers per member that the interest info has been shown.
internal suspend fun SeenInterestInfoSaver(viewModel: LoginInterestViewModel) {
    // If no profile loads, memberNo becomes "", so all such cases share one key.
    val memberNo = (viewModel.accountStore.userProfileRepository.getUserProfile(false) as? Success)?.data?.memberNo ?: ""
    viewModel.preferences.putString(
        "KEY_HAS_SEEN_INTEREST_INFO_$memberNo",
        "",
        "1"
    )
}
