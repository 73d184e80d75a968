/*
 * Builds the state behind a reward screen by keeping a private working list of RewardState entries
 * and publishing a copy of it to Compose after each change. Construction reads a feature flag,
 * seeds the list with placeholders, and starts one coroutine that runs the section loaders in
 * turn. Each loader swaps its placeholder for content or an error item, while the tier summary
 * loads separately when the user is logged in. Tab 0 shows these sections, and any other tab swaps
 * them for a paged two-column grid fetched page by page. Reward and header clicks log an analytics
 * event before dispatching a deep link.
 */
package app.dispatch2

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.analytics.AnalyticsLogger
import app.analytics.event.RewardEvent
import login.LoginGate
import session.cache.SessionCache
import app.coupon.remote.CouponCountSource
import app.coupon.remote.CouponDetailFetcher
import app.coupon.remote.CouponSummarySource
import app.coupon.remote.RewardListSource
import featureflag.FeatureFlagProvider
import app.language.NotificationUseCase
import app.navigation2.CouponDetailDestination
import app.navigation2.CouponRedemptionDestination
import app.navigation2.DeepLinkNavigate
import app.navigation2.DialogHost
import app.navigation2.PremiumDetailDestination
import app.navigation2.PremiumRedemptionDestination
import app.navigation2.PrivilegeDetailDestination
import app.navigation2.PrivilegeRedemptionDestination
import app.error.NetworkError
import app.redemption3.RedeemItem
import app.reward.model.DonationState
import app.reward.model.RewardErrorState
import app.reward.model.RewardItemsType
import app.reward.model.RewardListItemType
import app.reward.model.RewardListSection
import app.reward.model.ItemPairState
import app.reward.model.RewardState
import app.reward.model.getTypeName
import app.session.SessionViewModel
import uistate.Failure
import uistate.Success
import app.state.UiState
import app.tier.ProfileRepository
import app.tier.UserTierMemberUiInfo
import com.galrifen.android.redemption.domain.usecase.OtpRepository
import com.galrifen.android.reward.domain.model.reward.RewardListType
import com.galrifen.android.reward.domain.model.reward.RewardTab
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class RewardListViewModel(
    private val configStore: SessionCache,
    private val rewardRepository: ProfileRepository,
    private val getRewardsUseCase: CouponSummarySource,
    private val getRewardDetailsUseCase: CouponCountSource,
    private val getRewardListUseCase: RewardListSource,
    private val getRewardTabsUseCase: CouponDetailFetcher,
    private val redemptionUseCase: OtpRepository,
    private val userProfileRepository: LoginGate,
    private val analyticsTracker: AnalyticsLogger,

    private val tierRepository: ProfileRepository,
    private val memberUseCase: NotificationUseCase
) : SessionViewModel(), RewardListActions {
    /**
     * Page number for the next grid fetch; it becomes null once the server reports no next page,
     * and tab changes reset it to 1.
     */
    private var currentPage:Int? = 1
    /**
     * Only this class mutates this list, and the UI sees it through rewardItemsState after each
     * updateRewardItems call.
     */
    private val rewardItems = ArrayList<RewardState>()
    val rewardItemsState = mutableStateOf(emptyList<RewardState>())
    /**
     * Loaders set this to true on any NetworkError instead of inserting an inline error item, and
     * no method in this class sets it back to false.
     */
    val showErrorState = mutableStateOf(false)
    val loadingState = mutableStateOf(false)
    val loggedInFlow = configStore.loggedInFlow
    val memberInfoState = mutableStateOf<UserTierMemberUiInfo?>(null)
    val tierUiState = mutableStateOf<UiState>(UiState.Loading)
    val tierFeatureFlag = mutableStateOf(false)
    val tierEnabledState = mutableStateOf(false)
    val pointsLoadingState = mutableStateOf(false)
    /**
     * Index into RewardTab entries, where 0 is the sectioned list and any other value shows the
     * paged grid.
     */
    val selectedTabState = mutableIntStateOf(0)
    val tierProgressSource = tierRepository
    val tierProgressState = mutableStateOf(Pair(false, 0))
    val userNameState = mutableStateOf<String?>(null)
    val userPointsState = mutableStateOf<String?>(null)

    /**
     * FeatureFlagProvider must be initialised before this is constructed, or readTierProgressFlag throws.
     */
    init {
        readTierProgressFlag()
        // Placeholders are seeded and their loaders launched before the tier request starts.
        loadRewardLists()
        // The login state is read once here, so logging in later does not trigger a tier load from
        // this block.
        if(loggedInFlow.value){
            launch { loadUpdatedTierData() }
        }
    }

    // Each section loader replaces its placeholder item with the loaded content or an error item.
    private suspend fun handleCashbackRewardResult() {
        // The index is looked up only after the request returns, so it reflects any tab switch
        // made in the meantime; if the placeholder is gone by then, the result is dropped.
        val rewardListResult = getRewardsUseCase.getSummary()
        val index = rewardItems.indexOf(RewardState.Cashback)
        if (index >= 0) {
            rewardItems.remove(RewardState.Cashback)
              when (rewardListResult) {
                is Success -> {
                      // An empty success removes the placeholder and adds nothing, so the section
                      // vanishes from the list.
                      if (rewardListResult.value.items.isNotEmpty()) {
                        rewardItems.add(index, rewardListResult.value)
                      }
                }

                is Failure -> {
                    val throwable = rewardListResult.throwable
                    // On a NetworkError the section is dropped and the screen-wide error flag is
                    // raised instead.
                    if (throwable is NetworkError) {
                        showErrorState.value = true
                    } else {
                        // Other failures put an error item at the placeholder's old position and
                        // keep the placeholder as its source, so tab switching can tell which
                        // section failed.
                        rewardItems.add(
                            index,
                            RewardErrorState(
                                throwable,
                                RewardState.Cashback,
                                null,
                                false
                            )
                        )
                    }
                }
            }
            updateRewardItems()
        }
    }

    private suspend fun handlePrivilegeRewardResult() {
        // Same replace-in-place flow as the cashback loader, keyed on the Privilege placeholder.
        val rewardListResult = getRewardDetailsUseCase.getCount()
        val index = rewardItems.indexOf(RewardState.Privilege)
        if (index >= 0) {
            rewardItems.remove(RewardState.Privilege)
            when (rewardListResult) {
                is Success -> {
                    if (rewardListResult.value.items.isNotEmpty()) {
                        rewardItems.add(index, rewardListResult.value)
                    }
                }

                is Failure -> {
                    val throwable = rewardListResult.throwable
                    if (throwable is NetworkError) {
                        showErrorState.value = true
                    } else {
                        rewardItems.add(
                            index,
                            RewardErrorState(
                                throwable,
                                RewardState.Privilege,
                                null,
                                false
                            )
                        )
                    }
                }
            }
            updateRewardItems()
        }
    }

    private suspend fun handlePremiumRewardResult() {
        // This loader replaces the RewardItemsType placeholder, not RewardState.Premium.
        // The donations' first page: RewardRepository.getDonations takes a page number.
        val rewardListResult = getRewardTabsUseCase.fetchDetail(1)
        val index = rewardItems.indexOf(RewardItemsType)
        if (index >= 0) {
            // Removing by index takes out the same entry that indexOf found.
            rewardItems.removeAt(index)
            when (rewardListResult) {
                is Success -> {
                    if (rewardListResult.value.items.isNotEmpty()) {
                        // A non-empty donation page is wrapped in DonationState before it goes
                        // into the list.
                        rewardItems.add(index, DonationState(rewardListResult.value))
                    }
                }

                is Failure -> {
                    val throwable = rewardListResult.throwable
                    if (throwable is NetworkError){
                        showErrorState.value = true
                    } else {
                        // Unlike the other loaders, this error item is built with true as its last
                        // argument.
                        rewardItems.add(
                            index,
                            RewardErrorState(
                                throwable,
                                RewardItemsType,
                                null,
                                true
                            )
                        )
                    }
                }
            }
            updateRewardItems()
        }
    }

  private suspend fun handleRewardListResult(rewardType:RewardListType)  {
    val rewardListItemResult = getRewardListUseCase.getRewardList(rewardType)
    // Finds the first placeholder or loaded entry whose RewardListItemType type matches, so each
    // RewardListType maps to one slot.
    val item = rewardItems.withIndex()
        .find { (_, state) -> (state as? RewardListItemType)?.type == rewardType }
    if (item != null) {
        val index = item.index
        // This cast cannot fail, because find only matched an entry that passed the as? check.
        val rewardListItem = item.value as RewardListItemType
        rewardItems.removeAt(index)
        when (rewardListItemResult) {
            is Success -> {
                  if (rewardListItemResult.value.items.isNotEmpty()) {
                    rewardItems.add(index, rewardListItemResult.value)
                }
            }

            is Failure -> {
                val throwable = rewardListItemResult.throwable
                if (throwable is NetworkError) {
                    showErrorState.value = true
                } else {
                    // The error item records both the placeholder and the list type, so a failed
                    // list can be traced back to its type.
                    rewardItems.add(
                        index,
                        RewardErrorState(
                            throwable,
                            rewardListItem,
                            rewardType,
                            false
                        )
                    )
                }
            }
        }
        updateRewardItems()
    }
}

    private suspend fun loadUpdatedTierData() {
        try {
            memberInfoState.value = null
            // The member info is cleared and the state set to Loading before the request, so stale
            // tier data is not shown during a reload.
            tierUiState.value = UiState.Loading
            // A Failure is rethrown so that it goes through the same catch blocks as a thrown
            // exception.
            val summary = when (val result = rewardRepository.getTierSummary()) {
                is Failure -> throw result.throwable
                is Success -> result.value
            }
            memberInfoState.value = summary.memberInfo
            tierUiState.value = UiState.Success(summary.tierProgress)
        } catch (e: NetworkError) {
            Timber.e(e)
            showErrorState.value = true
            memberInfoState.value = null
            tierUiState.value = UiState.Error(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            memberInfoState.value = null
            tierUiState.value = UiState.Error(e)
        }
    }

    // Loads one page of rewards; isMaxUnknown is true when appending a further page.
    suspend fun fetchRewardItems(isMaxUnknown:Boolean) {
        // A null page number falls back to 1.
        val result = redemptionUseCase.fetchPage(currentPage?:1, null)
        // A first-page fetch replaces PageLoading and a further page replaces NextPageLoading; if
        // that placeholder is gone, for example after a tab switch, the result is discarded.
        val index = rewardItems.indexOf(
            if (isMaxUnknown) RewardState.NextPageLoading else RewardState.PageLoading
        )
        if (index < 0) return
        rewardItems.removeAt(index)
        when (result) {
            is Success -> {
                val page = result.value
                if (page.items.isNotEmpty()) {
                    // Rewards are shown two per row.
                    val rows = page.items.chunked(2).map { ItemPairState(it.first(), it.getOrNull(1)) }
                    val newItems = ArrayList<RewardState>()
                    // The header goes in only above the first page.
                    if (!isMaxUnknown) {
                        newItems.add(RewardState.PageHeader)
                    }
                    newItems.addAll(rows)
                    rewardItems.addAll(index, newItems)
                    // A null nextPage ends paging, because no NextPageLoading entry is added after
                    // this.
                    currentPage = page.nextPage
                    // The NextPageLoading just consumed was removed above, so a new one goes at
                    // the end of the list for the next page, and the check prevents duplicates.
                    if (currentPage != null && rewardItems.none { it is RewardState.NextPageLoading }) {
                        rewardItems.add(RewardState.NextPageLoading)
                    }
                } else if (!isMaxUnknown) {
                    rewardItems.add(index, RewardState.PageEmpty)
                }
            }
            is Failure-> {
                if (result.throwable is NetworkError) {
                    showErrorState.value = true
                } else {
                    // The error row goes where the loading row was, and it matches the mode, so a
                    // failed later page keeps the rows already loaded.
                    rewardItems.add(
                        index,
                        if (isMaxUnknown) RewardState.NextPageError else RewardState.PageError
                    )
                }
            }
        }
        updateRewardItems()
    }

    private fun readTierProgressFlag(){
        // An unset provider instance makes construction throw.
        val flags = FeatureFlagProvider.instance ?: throw Exception("Please call init before using")

        val flag = flags.isEnabled("member_reward_tier_progress_v2_enable")
        tierFeatureFlag.value = flag
    }
    private fun loadRewardLists() {
        rewardItems.apply {
            // The list is cleared and the empty list published first, so no stale entries show
            // while placeholders are rebuilt.
            clear()
            updateRewardItems()
            add(RewardState.Cashback)
            add(RewardState.Privilege)
            add(RewardState.Premium)
            // The Donation placeholder is added only for a logged-in user, as read when this runs.
            if (loggedInFlow.value) {
                add(RewardState.Donation)
            }

            // Each RewardListType gets one placeholder, in enum order.
            RewardListType.entries.forEach {
                add(RewardListItemType(type = it))
            }
            add(RewardItemsType)

            updateRewardItems()
        }
        // The loaders run one after another in a single coroutine and each publishes when it
        // finishes, so sections fill from top to bottom and a slow request delays the ones after
        // it.
        launch {
            handleCashbackRewardResult()
            handlePrivilegeRewardResult()
            RewardListType.entries.forEach { handleRewardListResult(it) }
            handlePremiumRewardResult()
        }
    }

    fun loadUserDetails() {
        // A reload happens whenever either value is still null.
        if (userNameState.value == null ||userPointsState.value==null) {
            launch { loadUpdatedTierData() }
        }
    }

    override fun onRewardSelected(reward: RedeemItem, type: RewardListType) {
        // A tab index outside RewardTab entries falls back to REDEEM.
        val tab = RewardTab.entries.getOrElse(selectedTabState.intValue) { RewardTab.REDEEM }
        val typeName = type.getTypeName()
        // The position is 1-based within the matching section: the third reward gives 3, a reward
        // missing from the section gives 0, and no matching section gives -1.
        val itemIndex = (rewardItemsState.value
            .filterIsInstance<RewardListSection>()
            .find { it.type == type }?.items?.indexOf(reward)?.plus(1)) ?: -1

        analyticsTracker.logEvent(
            RewardEvent(
                tab,
                typeName,
                reward,
                position = itemIndex
            )
        )

        // The when covers every RewardListType, so adding a type means adding a destination here.
        val route = when (type) {
            RewardListType.POINT_TO_CASH -> CouponDetailDestination.COUPON_DETAIL.buildUrl(reward.title)
            RewardListType.PRIVILEGE -> PrivilegeDetailDestination.PRIVILEGE_DETAIL.buildUrl(reward.title, null)
            RewardListType.PREMIUM -> PremiumDetailDestination.PREMIUM_DETAIL.buildUrl(reward.title, null)
        }

        (repository as DialogHost).dispatch( DeepLinkNavigate(route) )
    }

    override fun onRewardListHeaderClicked(rewardListType: RewardListType) {
         // Header clicks log only the list type name, with no reward or position.
         analyticsTracker.logEvent(RewardEvent(rewardListType.getTypeName()))
         val route = when (rewardListType) {
             RewardListType.POINT_TO_CASH -> CouponRedemptionDestination.buildUrl()
             RewardListType.PRIVILEGE -> PrivilegeRedemptionDestination.buildUrl()
             RewardListType.PREMIUM -> PremiumRedemptionDestination.buildUrl()
         }
        (repository as DialogHost).dispatch( DeepLinkNavigate(route) )
    }


    override fun onTabSelected(index: Int) {
        // Reselecting the current tab changes nothing, so no reload happens.
        if (selectedTabState.intValue == index) return

        currentPage = 1

        selectedTabState.intValue = index

        if (index == 0) {
            rewardItems.apply {
                // Grid entries are stripped, while Cashback, Privilege and any other entries this
                // filter does not match stay in place.
                removeAll {
                    it is ItemPairState ||
                        it == RewardState.PageHeader ||
                        it == RewardState.PageLoading ||
                        it == RewardState.NextPageLoading ||
                        it == RewardState.PageError ||
                        it == RewardState.NextPageError ||
                        it == RewardState.PageEmpty
                }
                // Fresh placeholders go at the end and only the list and donation loaders run
                // again, so the sections above are not refetched.
                RewardListType.entries.forEach {
                    add(RewardListItemType(type = it))
                }
                 add(RewardItemsType)
            }
              updateRewardItems()
             launch {
                 RewardListType.entries.forEach { handleRewardListResult(it) }
                 handlePremiumRewardResult()
             }
        } else {
            rewardItems.apply {
                removeAll {
                    // The sections and their placeholders are removed, except error items whose
                    // source is Cashback or Privilege, which stay above the grid.
                    it is RewardListItemType ||
                        it is RewardListSection ||
                        it is DonationState ||
                        it == RewardItemsType ||
                        (it is RewardErrorState &&
                            it.source != RewardState.Cashback &&
                            it.source != RewardState.Privilege)
                }
                // Appended at the end, this placeholder is what fetchRewardItems(false) looks for.
                add(RewardState.PageLoading)
            }
             updateRewardItems()
              launch { fetchRewardItems(false) }
        }
    }

    private fun updateRewardItems() {
        // A new list instance is assigned, because mutating rewardItems alone does not notify
        // Compose.
        rewardItemsState.value = rewardItems.toList()
    }
}
