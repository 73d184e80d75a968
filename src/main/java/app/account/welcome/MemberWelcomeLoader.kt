/*
 * Fills the welcome screen's state from the user's profile. It loads the profile once, picks a
 * tier image address and a tier colour resource from the member level, and writes them into the
 * view model's observable fields along with the tier label.
 */
package app.account.welcome

import app.ui.screens2.getValueOrNull
import com.galrifen.android.account.R
import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel
import kotlinx.coroutines.CoroutineScope

class MemberWelcomeLoader(private val viewModel: WelcomeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val resp = viewModel.tracker.userProfileRepository.getUserProfile(false).getValueOrNull()
        // If the profile result is missing or failed, all three view-model fields keep their
        // previous values.
        if (resp != null) {
            val level = resp.userMemberLevel
            val imageUrl = when (level) {
                UserMemberLevel.GREEN -> "https://cms-assets.rewards.example/image/welcomemember_greenmiles.png"
                UserMemberLevel.PRO -> "https://cms-assets.rewards.example/image/welcomemember_pro.png"
                UserMemberLevel.GOLD -> "https://cms-assets.rewards.example/image/welcomemember_gold.png"
                UserMemberLevel.PREMIUM -> "https://cms-assets.rewards.example/image/welcomemember_premium.png"
            }
            viewModel.welcomeTitle.value = imageUrl
            viewModel.welcomeSubtitle.value = resp.userTierLabel
            // Both when expressions cover all four levels with no else branch, so any new level
            // must be added to each of them or this will not compile.
            val loading = when (level) {
                UserMemberLevel.GREEN -> R.color.tier_green_miles
                UserMemberLevel.PRO -> R.color.tier_pro
                UserMemberLevel.GOLD -> R.color.tier_gold
                UserMemberLevel.PREMIUM -> R.color.tier_premium
            }
            viewModel.loadingColor.intValue = loading
        }
    }
}
