/*
 * Draws the reward tab from a Koin-supplied RewardListViewModel. It shows a two-tab row, then
 * either a load failure message or a lazy list headed by the member's tier card, followed by one
 * row per reward state. Taps go back to the view model through onTabSelected,
 * onRewardListHeaderClicked and onRewardSelected. RewardStateRow picks a layout for each state
 * kind, RewardText draws one reward, and sectionTitle maps a list type to its heading string.
 */
package app.dispatch2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.util.ReadAgainOnceApplied
import app.redemption3.RedeemItem
import app.reward.model.DonationState
import app.reward.model.ItemPairState
import app.reward.model.RewardBannerType
import app.reward.model.RewardCategoryType
import app.reward.model.RewardErrorState
import app.reward.model.RewardListSection
import app.reward.model.RewardCategoryEntity
import app.reward.model.RewardState
import com.galrifen.android.R
import com.galrifen.android.reward.domain.model.reward.RewardListType
import org.koin.compose.viewmodel.koinViewModel

/**
 * The reward tab (MemberRewardRoute), written from RewardListViewModel's state (the compiled
 * RewardRoute draws it with composables no file holds): the member's tier card and progress, the
 * Redeem/Earn tabs, and the list's sections, rows and placeholders.
 */
@Composable
fun RewardListScreen() {
    // koinViewModel ties the instance to the current ViewModelStoreOwner, so recompositions reuse
    // the same view model.
    val viewModel = koinViewModel<RewardListViewModel>()
    ReadAgainOnceApplied()
    Column(Modifier.fillMaxSize()) {
        // The highlight follows selectedTabState, not the tap itself. A tap only reports its index
        // through onTabSelected.
        TabRow(selectedTabIndex = viewModel.selectedTabState.intValue) {
            // The list position is the tab index: 0 is Redeem and 1 is Earn. The same index goes
            // to onTabSelected and into each tab's test tag.
            listOf(R.string.tier_reward_tab_redeem, R.string.tier_reward_tab_earn).forEachIndexed { index, title ->
                Tab(selected = viewModel.selectedTabState.intValue == index, onClick = { viewModel.onTabSelected(index) },
                    text = { Text(stringResource(title)) }, modifier = Modifier.testTag("reward_tab_$index"))
            }
        }
        // On error, only the tabs and the failure message show. Returning from the Column lambda
        // skips the list entirely.
        if (viewModel.showErrorState.value) {
            Text(stringResource(R.string.tier_reward_load_failed), Modifier.padding(16.dp))
            return@Column
        }
        // Read here, not in the list's content: that is read at measure, where a background write could change it mid-pass.
        val rows = viewModel.rewardItemsState.value
        // The list's items have no keys, so Compose tells them apart by position: the tier card is
        // at 0 and each state follows at its index plus one.
        LazyColumn(Modifier.fillMaxSize()) {
            // The member's tier card and progress head the list.
            item { MemberTier(viewModel) }
            // One lazy item is made per state, in list order. With an empty list, only the tier
            // card shows.
            rows.forEach { state -> item { RewardStateRow(viewModel, state) } }
        }
    }
}

@Composable
private fun MemberTier(viewModel: RewardListViewModel) {
    // Nothing is drawn while memberInfoState holds null.
    viewModel.memberInfoState.value?.let { info ->
        val progress = info.progressUiInfo.nonPremiumInfo ?: info.progressUiInfo.premiumInfo
        // The non-premium progress is preferred, and the premium one is used only when the first
        // is null. With neither, only the card's expiry date shows.
        progress?.let {
            Text(it.currentTierName, Modifier.padding(16.dp, 8.dp).testTag("reward_tier"))
            // The line reads as progress label, slash, goal label, then the target tier name, e.g.
            // "1,200 / 5,000  Gold".
            Text("${it.progressLabel} / ${it.goalLabel}  ${it.targetTierName}", Modifier.padding(16.dp, 0.dp))
        }
        Text(info.cardUiInfo.expireDate, Modifier.padding(16.dp, 4.dp))
    }
}

@Composable
private fun RewardStateRow(viewModel: RewardListViewModel, state: RewardState) {
    // Banner, category and section items are cast to their entity types, so each of these states
    // must hold only items of its own type.
    when (state) {
        is RewardBannerType -> state.items.forEach { Text((it as app.reward.model.RewardBannerEntity).id, Modifier.padding(16.dp, 4.dp)) }
        is RewardCategoryType -> Row { state.items.forEach { Text((it as RewardCategoryEntity).title, Modifier.padding(16.dp, 4.dp)) } }
        is RewardListSection -> Column {
            // Tapping a section's title reports its list type. Each reward under it reports itself
            // together with that same type.
            Text(stringResource(sectionTitle(state.type)), Modifier.fillMaxWidth().testTag("reward_section_${state.type.name}")
                .clickable { viewModel.onRewardListHeaderClicked(state.type) }.padding(16.dp, 8.dp))
            state.items.forEach { RewardText(it as RedeemItem) { viewModel.onRewardSelected(it, state.type) } }
        }
        is DonationState -> state.donation.items.forEach { Text(it.name, Modifier.padding(16.dp, 4.dp)) }
        is ItemPairState -> Row {
            // Paired items are drawn side by side with empty click handlers, so tapping them does
            // nothing. The second item is optional.
            RewardText(state.firstItem) {}
            state.secondItem?.let { RewardText(it) {} }
        }
        is RewardErrorState -> Text(stringResource(R.string.tier_reward_load_failed), Modifier.padding(16.dp))
        // Placeholders and page markers draw nothing until their content arrives.
        else -> {}
    }
}

@Composable
private fun RewardText(item: RedeemItem, onClick: () -> Unit) {
    // A reward shows its code and its price. Its test tag is built from the title, not the code.
    Text("${item.code}  ${item.price}", Modifier.testTag("reward_${item.title}").clickable(onClick = onClick).padding(16.dp, 4.dp))
}

/**
 * This when is exhaustive over RewardListType, so a new type will not compile until it gets a
 * heading here.
 */
private fun sectionTitle(type: RewardListType): Int = when (type) {
    RewardListType.POINT_TO_CASH -> R.string.tier_reward_section_point_to_cash
    RewardListType.PRIVILEGE -> R.string.tier_reward_section_privilege
    RewardListType.PREMIUM -> R.string.tier_reward_section_premium
}
