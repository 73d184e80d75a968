/*
 * Drives a promotions screen as one mutable list of view items, which is copied into itemsState
 * after each change. Construction or reset shows a refresh row and the section header, then
 * fetches promotion groups. On success it starts a birthday banner check and a page load for the
 * selected section. Pages append to the items already shown, which are regrouped into rows of two,
 * and currentStep holds the next page to ask for. The sections list and its isSelected flags are
 * shared with the header item and with BannerSelector, which switches section and restarts these
 * loads.
 */
package app.promotions

import app.analytics.AnalyticsLogger
import app.navigation2.DeepLinkNavigate
import app.navigation2.NavigationHandler
import app.navigation2.PromotionDetailDestination
import app.session.SessionViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import login.LoginGate
import login.SessionStore
import app.error.NetworkError
import promotion.model.EmptyItem
import promotion.model.ErrorItem
import promotion.model.LoadMoreItem
import promotion.model.LoadingItem
import promotion.model.MemberSource
import promotion.model.MenuUiModel
import promotion.model.MineSource
import promotion.model.NoDataItem
import promotion.model.PromotionBannerGroupViewType
import promotion.model.PromotionBirthDayItemViewType
import promotion.model.PromotionCategoryOther
import promotion.model.PromotionCategoryViewType
import promotion.model.PromotionGroupItemViewType
import promotion.model.PromotionListItemEntity
import promotion.model.PromotionViewType
import promotion.model.RefreshItem
import promotion.model.RetryItem
import promotion.repository.RemoteSource
import session.cache.SessionCache
import unnamed.RewardEvent
import dateformat.formatDateOrDefault
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class PromotionViewModel(
    initialId: String?,
    val analytics: AnalyticsLogger,
    val preferences: SessionStore,
    val itemSource: RemoteSource,
    val remoteConfig: LoginGate,
): SessionViewModel() {
    /**
     * Page number the next launchItemsLoad fetches. It starts at 1 and takes the response's
     * nextPage after each successful page; null means no page is left.
     */
    var currentStep: Int? = 1

    /**
     * Working list that every method edits in place; collectors only see it through the copies
     * publishItems puts into itemsState.
     */
    val items = ArrayList<PromotionViewType>()
    val itemsState = MutableStateFlow<List<PromotionViewType>>(emptyList())
    /**
     * The cast means preferences must be a SessionCache, or construction throws
     * ClassCastException.
     */
    val itemsFlow = (preferences as SessionCache).loggedInFlow
    /**
     * Receives group-fetch failures other than NetworkError; reset clears it.
     */
    val _errorFlow = MutableStateFlow<Throwable?>(null)
    /**
     * Set to true when a fetch fails with NetworkError, instead of adding an error row; reset sets
     * it back to false.
     */
    val _loadingFlow = MutableStateFlow(false)

    val sections: List<MenuUiModel>
    val groupHeader: PromotionCategoryViewType

    /**
     * Page whose load is running, so launchItemsLoad can drop a second request for the same page;
     * cleared once a result arrives.
     */
    var activeStep: Int? = null
    /**
     * Latest page load, kept so BannerSelector.select can cancel it before switching section.
     */
    var loadJob: Job? = null

    init {
        val mine = MineSource()
        val member = MemberSource()
        val other = PromotionCategoryOther()
        sections = listOf(
            mine,
            member,
            other
        )
        // The header gets the same section objects, so selection flags changed later are the ones
        // it holds.
        groupHeader = PromotionCategoryViewType(sections)
        // With a null parent no analytics branch matches, so a non-empty initialId only opens its
        // detail screen.
        trackItemClick(initialId, null)
        // Logged-in users start on the mine section and others on the third one; login state is
        // read once here.
        if (itemsFlow.value) {
            mine.isSelected = true
        } else {
            other.isSelected = true
        }
        // Rows start as refresh row, header, footer; after the fetch removes RefreshItem, the
        // header is first unless banners are put before it.
        launch {
            items.add(RefreshItem)
            items.add(groupHeader)
            refreshFooter()
            publishItems()
            val result = itemSource.fetchPromotionGroups()
            items.remove(RefreshItem)
            when(result) {
                is uistate.Success -> {
                    val promotionList =
                        result.data
                    if (promotionList.banners.isNotEmpty()) {
                        // Banners go at index 0, above the header; an empty banner list adds no
                        // row.
                        items.add(0, promotionList)
                    }
                    publishItems()
                    launchBannerCheck()
                    launchItemsLoad()
                }

                is uistate.Failure -> {
                    val error = result.error
                    if (error is NetworkError) {
                        // A network failure only raises this flag and emits nothing on _errorFlow.
                        _loadingFlow.value = true
                        return@launch
                    }
                    _errorFlow.emit(error)
                }
            }
        }
    }

    /**
     * Restarts from an empty list and page 1, then repeats the construction-time group fetch; the
     * section selection is kept.
     */
    fun reset() {
        _loadingFlow.value = false
        _errorFlow.value = null
        items.clear()
        publishItems()
        currentStep = 1
        launch {
            // push refresh and group header item
            items.add(RefreshItem)
            items.add(groupHeader)
            refreshFooter()
            publishItems()
            val result =
                itemSource.fetchPromotionGroups()
            items.remove(RefreshItem)
            when (result) {
                is uistate.Success -> {
                    val promotionList = result.data
                    if (promotionList.banners.isNotEmpty()) {
                        items.add(0, promotionList)
                    }
                    publishItems()
                    launchBannerCheck()
                    launchItemsLoad()
                }

                is uistate.Failure -> {
                    val error = result.error
                    if (error is NetworkError) {
                        _loadingFlow.value = true
                        return@launch
                    }
                    _errorFlow.emit(error)
                }
            }

        }
    }

    /**
     * Sets the footer row from the section and login state. A section without footer always gets
     * LoadingItem; one with footer gets LoadingItem when logged in and EmptyItem when not. An
     * EmptyItem stops BannerSelector.select from starting a page load.
     */
    fun refreshFooter() {
        // clean-up & refresh footer
        items.remove(LoadingItem)
        items.removeIf { it is ErrorItem }
        items.removeIf { it is EmptyItem }
        if (!currentSection().showFooter) {
            items.add(LoadingItem)
            return
        } else {
            if (itemsFlow.value) {
                items.add(LoadingItem)
            } else {
                items.add(EmptyItem())
            }
        }
    }

    /**
     * Publishes a copy, so later edits of items do not change a list already handed to collectors.
     */
    fun publishItems() {
        itemsState.value = items.toList()
    }

    fun currentSection(): MenuUiModel {
        // With no section selected, a new PromotionCategoryOther stands in; it is not one of
        // sections.
        return sections.firstOrNull { it.isSelected } ?: PromotionCategoryOther()
    }

    /**
     * Shows a birthday row under the header only for a logged-in user on the mine section whose
     * profile birthday formats to the current "MM" month. In every other case any birthday row is
     * removed.
     */
    fun launchBannerCheck() {
        launch {
            val showBanner = sections.any { it is MineSource && it.isSelected }
            // user's birthday from the profile
            val birthday =
                (remoteConfig.getUserProfile(false) as? uistate.Success)?.data?.birthday
            val userBday =
                birthday?.let {
                    formatDateOrDefault(it, "MM")
                }
            val monthMatched =
                userBday == LocalDate.now().format(DateTimeFormatter.ofPattern("MM"))
            if (!itemsFlow.value || !showBanner || !monthMatched) {
                items.removeIf { it is PromotionBirthDayItemViewType }
                publishItems()
                return@launch
            }
            items.removeIf { it is PromotionBirthDayItemViewType }
            // Slot right below the header, computed before the fetch suspends. For example, items
            // [banners, header, LoadingItem] give index 2.
            val groupIndex = items.indexOf(groupHeader) + 1
            val birthdayResult =
                itemSource.fetchMemberPromotions()
            when (birthdayResult) {
                is uistate.Success -> {
                    val birthdayPromotions = birthdayResult.data
                    // An empty successful result adds no row and publishes nothing.
                    if (birthdayPromotions.isNotEmpty()) {
                        items.add(
                            groupIndex,
                            PromotionBirthDayItemViewType(birthdayPromotions, null)
                        )
                        // Ensure the first promotion group is set to multiple shelves if birthday banner is shown
                        items.forEachIndexed { index, viewType ->
                            if (viewType is PromotionGroupItemViewType) {
                                // Only the group row directly after the birthday row keeps the
                                // multiple-shelf flag; every other group row has it cleared.
                                viewType.isMultipleShelfWithFirstRow = birthdayPromotions.isNotEmpty() && index == groupIndex + 1
                            }
                        }
                        publishItems()
                    }
                }

                is uistate.Failure -> {
                    // A failed fetch still inserts a birthday row, carrying no promotions and the
                    // error.
                    items.add(
                        groupIndex,
                        PromotionBirthDayItemViewType(listOf(), birthdayResult.error)
                    )
                    publishItems()
                }
            }
        }
    }

    fun launchItemsLoad() {
        // A null currentStep means there is no next page, so nothing loads.
        val step = currentStep ?: return
        // Skips a repeat call for the page already being fetched.
        if (activeStep == step) return
        activeStep = currentStep
        loadJob = launch(CoroutineStart.DEFAULT) {
            // The section is read when the coroutine runs, not when the load was requested.
            val menuType = currentSection()
            val pageResult =
                itemSource.fetchPage(
                    menuType,
                    currentStep ?: return@launch
                )
            // Every transient row is cleared before any result is shown.
            items.remove(LoadingItem)
            items.remove(LoadMoreItem)
            items.removeIf { it is ErrorItem }
            items.removeIf { it is NoDataItem }
            items.removeIf { it is RetryItem }
            activeStep = null
            when (pageResult) {
                is uistate.Success -> {
                    val response = pageResult.data
                    // Only an empty first page shows NoDataItem. An empty later page falls
                    // through, regroups the same items and moves currentStep to nextPage.
                    if (currentStep == 1 && response.items.isEmpty()) {
                        items.add(NoDataItem())
                    } else {
                        // Rows already shown are flattened, merged with the new items and
                        // rechunked in pairs, so a half row gets filled: [a,b],[c] plus new [d,e]
                        // become [a,b],[c,d],[e].
                        val existed = items.filterIsInstance<PromotionGroupItemViewType>()
                        val temp = ArrayList<PromotionListItemEntity>()
                        existed.forEach { temp.addAll(it.group) }
                        temp += response.items.filterNotNull()

                        items.removeIf { it is PromotionGroupItemViewType }
                        // Only the first row gets isFirstItem, and it gets the multiple-shelf flag
                        // as well when a birthday row is present.
                        items.addAll(
                            temp.chunked(2).mapIndexed { index, list ->
                                PromotionGroupItemViewType(
                                    list,
                                    isMultipleShelfWithFirstRow = index == 0 &&
                                            items.any { it is PromotionBirthDayItemViewType },
                                    isFirstItem = index == 0
                                )
                            }
                        )
                        currentStep = response.nextPage
                        if (currentStep != null) {
                            items.add(LoadMoreItem)
                        }
                    }
                }

                is uistate.Failure -> {
                    val error = pageResult.error
                    if (error is NetworkError) {
                        _loadingFlow.value = true
                    } else if (error !is CancellationException) {
                        if (currentStep != 1) {
                            items.add(RetryItem())
                        } else {
                            items.add(ErrorItem(error))
                        }
                    }
                }
            }
            publishItems()
        }
    }

    /**
     * Logs a banner click when parrentId is "from_banner", then opens the promotion detail for id.
     * A null or empty id does neither.
     */
    fun trackItemClick(id: String?, parrentId: String?) {
        // 100 max chars
        if (id.isNullOrEmpty()) return
        when (parrentId) {
            "from_banner" -> {
                val bannerItem = items.first { it is PromotionBannerGroupViewType }
                val group = bannerItem as? PromotionBannerGroupViewType
                val entity = group?.banners?.first { it.id == id }
                val index = group?.banners?.indexOf(entity)
                val promotionId = entity?.id
                val promotionName = entity?.title?.take(100)
                // Position is 1-based, so the banner at list index 0 is logged as 1.
                val position = index?.plus(1)
                val event = RewardEvent("pmt_highlight_banner_clicked").apply {
                    bundle.putString("promotion_id", promotionId)
                    bundle.putString("promotion_name", promotionName)
                    if (position != null) {
                        bundle.putInt("index", position)
                    }
                }
                analytics.logEvent(event)
            }
            "from_item" -> {
                // A list item's click is not logged.
            }
        }
        // Through dispatch: its callbacks turn the bare route into the app's deep link.
        (appNavigator() as NavigationHandler).dispatch(DeepLinkNavigate(PromotionDetailDestination.ROUTE.buildUrl(id)))
    }
}
