/*
 * Holds the state of a redemption list screen and turns user intents into loads: a category fetch
 * first, then a paged promotion fetch whose results are laid out two per row in one observable
 * item list that begins with a header and a sorting row. Subclasses supply the page and category
 * fetching and the reaction to a chosen promotion. They may also set a page kind that selects
 * which analytics events are logged. onAction is the single entry point. Sorting and category
 * changes cancel running jobs and, after an 800 ms delay, rerun loadData, which refreshes
 * categories and then restarts the content job. Dirty flags gate each rebuild, so a rebuild does
 * work only after the state it reads has been marked changed.
 */
package app.redemption.ui2

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import app.analytics.AnalyticsLogger
import app.deferred.AnalyticsBundle
import app.navigation2.DeepLinkNavigate
import app.navigation2.LoginDestination
import app.redemption3.RedeemItem
import app.redemption3.RedemptionCategory
import app.redemption3.RedemptionCategoryOption
import app.redemption3.TransactionPage as PageResult
import app.navigation2.NavigationHandler
import app.session.SessionViewModel
import app.ui5.Category
import app.ui5.CategoryShimmer
import app.ui5.DualContent
import app.ui5.ErrorState
import app.ui5.HeaderState
import app.ui5.ListItem
import app.ui5.RetryState
import app.ui5.ShimmerItem
import app.ui5.SortingOptions
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import com.galrifen.android.redemption.presentation.list.RedemptionPage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import login.SessionStore
import org.koin.core.component.inject
import redemption.RedemptionCategoryAnalyticModel
import uistate.OneShotEvent
import unnamed.RewardEvent
import unnamed.StationEvent

abstract class RedemptionViewModel : SessionViewModel() {
    private val sessionStore: SessionStore by inject()

    /**
     * Read once from the session store at construction and never written here, so header rows
     * built later reflect the login state at creation.
     */
    private val isMemberState: MutableState<Boolean> =
        mutableStateOf(sessionStore.isLoggedIn)
    private val showLoading: MutableState<Boolean> = mutableStateOf(false)
    private val showError: MutableState<Boolean> = mutableStateOf(false)
    private val showDialog: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Passed to fetchPage on every page load; picking a different category resets it to
     * RECOMMENDED.
     */
    private val sortingMethod: MutableState<RedemptionSortingMethod> = mutableStateOf(RedemptionSortingMethod.RECOMMENDED)
    private val showSortSheet: MutableState<Boolean> = mutableStateOf(false)
    private val showFilterSheet: MutableState<Boolean> = mutableStateOf(false)
    private val offlineState: MutableState<Boolean> = mutableStateOf(false)

    private val refreshState: OneShotEvent = OneShotEvent(true)
    /**
     * Starts as the category shimmer; rebuildCategories replaces it with a Category once
     * categories arrive, and later refills that same Category's list in place.
     */
    val viewState: MutableState<ListItem> = mutableStateOf(CategoryShimmer.INSTANCE)

    /**
     * Copy of the last successful category fetch; a null fetch leaves it, and so the shown
     * options, unchanged.
     */
    private val categories: MutableList<RedemptionCategory> = ArrayList()

    private var contentJob: Job? = null
    /**
     * Builds the replacement for contentJob, so restartContentJob can rerun the same kind of load
     * without knowing which page it is.
     */
    private var contentJobFactory: (() -> Job?)? = null
    private var pendingJob: Job? = null
    private var filterJob: Job? = null

    private val analytics: AnalyticsLogger by inject()

    /**
     * Live row list: the header and sorting rows from init, followed by promotion rows, shimmers,
     * retry or error rows as loads add them.
     */
    private val items: SnapshotStateList<ListItem>
    // A SnapshotStateList, as RedemptionListViewModel's: its toList() is a snapshot that the screen
    // reads while loads on IO change the list.
    val displayedItems: SnapshotStateList<ListItem>

    protected var selectedCategory: RedemptionCategoryAnalyticModel? = null
    /**
     * Null until a load returns a result, and set back to null by a null result; while null, no
     * retry row is added and an empty list gets the error row instead.
     */
    private var totalPages: Int? = null
    /**
     * Null until a category is picked; loadPage passes it through orEmpty, and rebuildCategories
     * marks every option whose id equals it.
     */
    private var selectedCategoryId: String? = null
    /**
     * Each rebuild returns at once unless its flag is set and clears the flag when done, so
     * callers set the flag before calling the rebuild.
     */
    private var categoriesDirty: Boolean = false
    private var sortHeaderDirty: Boolean = false
    /**
     * Every promotion loaded so far across pages; null before the first page, replaced by an empty
     * list on page 0 and extended by later pages.
     */
    private var promotions: ArrayList<RedeemItem>? = null
    private var listDirty: Boolean = false

    private var initialized: Boolean = false
    private var isFetchingPage: Boolean = false
    private val pagingSupported: Boolean = true

    /**
     * Seeds the header and the four sorting choices so these rows exist before any data loads and
     * stay ahead of the promotion rows appended later.
     */
    init {
        val sortingOptions: ArrayList<RedemptionSortingMethod> = arrayListOf(
            RedemptionSortingMethod.RECOMMENDED,
            RedemptionSortingMethod.LATEST,
            RedemptionSortingMethod.SORT_BY_POINT_ASCENDING,
            RedemptionSortingMethod.SORT_BY_POINT_DESCENDING
        )

        items = mutableStateListOf(
            HeaderState(isMember()),
            SortingOptions(sortingOptions.toMutableStateList())
        )

        // Same instance, not a copy, so every change to items shows in displayedItems.
        displayedItems = items
    }

    /**
     * Receives a page number counted from 1; a null result acts as an empty page and leaves
     * totalPages null.
     */
    protected abstract suspend fun fetchPage(page: Int, sort: RedemptionSortingMethod, category: String): PageResult?
    protected abstract suspend fun fetchCategories(): List<RedemptionCategory>?
    protected abstract suspend fun fetchSortedItems()
    protected abstract fun selectPromotion(item: RedeemItem)

    open val shouldShowHeader: Boolean = false
    protected open val page: RedemptionPage? = null
    protected open val pagingFlow: Any? = null
    /**
     * The private flag is always true, so unless a subclass overrides this, rebuildPromotions
     * keeps existing rows and only appends.
     */
    protected open val isPagingSupported: Boolean get() = pagingSupported

    private fun isMember(): Boolean {
        return isMemberState.value
    }

    /**
     * Shows loading only around the category fetch, then restarts the content job for page 0
     * whether or not the category fetch returned a list.
     */
    protected open fun loadData() {
        launch {
            initialized = true
            setShowLoading(true)

            val fetchedCategories = fetchCategories()
            setShowLoading(false)

            if (fetchedCategories != null) {
                categories.clear()
                categories.addAll(fetchedCategories)
                categoriesDirty = true
                rebuildCategories()
            }
            // Then the promotions' first page (under the chosen sorting and category).
            contentJobFactory = ListFetcher(this@RedemptionViewModel, 0)
            // Cancels any page load still running before starting the new one, so two loads never
            // write rows at once.
            restartContentJob()
        }
    }

    /**
     * When the view state already holds a Category, its list is cleared and refilled in place so
     * observers of that list see the change; otherwise the whole state is replaced.
     */
    protected fun rebuildCategories() {
        if (!categoriesDirty) return

        val categoryList = mutableStateListOf<RedemptionCategoryOption>()

        for (category in categories) {
            val option = RedemptionCategoryOption(category, false)
            option.category = category
            option.isSelected = (category.categoryId == selectedCategoryId)
            categoryList.add(option)
        }

        val currentItem = viewState.value
        if (currentItem is Category) {
            @Suppress("UNCHECKED_CAST") val list = currentItem.categoryStateList as MutableList<RedemptionCategoryOption>
            list.clear()
            list.addAll(categoryList)
        } else {
            viewState.value = Category(categoryList)
        }

        categoriesDirty = false
    }

    /**
     * Appends promotions not yet in any row, matched by identity. Example: rows hold (A,B) and
     * (C,null), promotions are A to F; remaining is D,E,F, so C's row becomes (C,D) and (E,F) is
     * added. Five remaining with no open slot give (1,2),(3,4),(5,null).
     */
    protected fun rebuildPromotions(showEmpty: Boolean) {
        if (!listDirty) return
        // Placeholders go first, so the last item inspected below is a real row or one of the
        // fixed rows.
        items.removeAll { it is ShimmerItem || it is RetryState || it is ErrorState }

        // Rows are cleared only when paging is off and showEmpty is false; loadPage passes false,
        // but paging is on here, so old rows stay.
        if (!showEmpty && !isPagingSupported) {
            items.removeAll { it is DualContent }
        }

        // Promotions that are not shown in any row yet
        val remainingItems = promotions?.filterNot { promo ->
            items.any { item ->
                item is DualContent && (item.firstContent === promo || item.secondContent === promo)
            }
        }

        // With nothing new to place, the error row is added only when no page has succeeded and no
        // rows exist; the flag is cleared either way.
        if (remainingItems.isNullOrEmpty()) {
            if (totalPages == null && items.none { it is DualContent }) {
                items.add(ErrorState)
            }
            listDirty = false
            return
        }

        val lastItem = items.lastOrNull()
        val existingDual = lastItem as? DualContent

        if (existingDual != null && existingDual.secondContent == null) {
            // Fill the free slot of the last row first
            val updated = existingDual.copy(secondContent = remainingItems.first())
            // Removing and re-adding keeps the row at the end and replaces the element, so the
            // list observes a changed item.
            items.remove(existingDual)
            items.add(updated)

            if (remainingItems.size > 1) {
                val subListChunks = remainingItems.subList(1, remainingItems.size).chunked(2)
                val duals = subListChunks.map { chunk ->
                    DualContent(chunk.first(), chunk.getOrNull(1))
                }
                items.addAll(duals)
            }
        } else {
            val chunks = remainingItems.chunked(2)
            val duals = chunks.map { chunk ->
                DualContent(chunk.first(), chunk.getOrNull(1))
            }
            items.addAll(duals)
        }

        listDirty = false
    }

    /**
     * Skips when shimmers already show; otherwise clears promotion, error and retry rows and adds
     * four shimmer rows as placeholders.
     */
    private fun addShimmers() {
        if (items.any { it is ShimmerItem }) return
        items.removeAll { it is DualContent || it is ErrorState || it is RetryState }
        repeat(4) {
            items.add(ShimmerItem)
        }
    }

    /**
     * Used after a failed load: drops the shimmers and asks for a retry row.
     */
    private fun removeFilteredItems() {
        items.removeIf { it is ShimmerItem }
        addRetryState()
    }

    /**
     * A retry row is added only after some load has set totalPages, and never twice.
     */
    private fun addRetryState() {
        if (totalPages == null) return
        if (items.any { it is RetryState }) return
        items.add(RetryState)
    }

    /**
     * Rebuilds the header from the current membership flag at its old position, or inserts it at
     * the top when missing.
     */
    private fun updateHeaderState() {
        if (!sortHeaderDirty) return
        val currentHeader = items.firstOrNull { it is HeaderState } as? HeaderState
        val currentIndex = items.indexOfFirst { it is HeaderState }
        val finalIndex = if (currentIndex == -1) 0 else currentIndex

        if (currentHeader != null) {
            val newHeader = HeaderState(isMember())
            items.remove(currentHeader)
            items.add(finalIndex, newHeader)
        } else {
            val newHeader = HeaderState(isMember())
            items.add(finalIndex, newHeader)
        }
        sortHeaderDirty = false
    }

    private fun setShowLoading(current: Boolean) {
        showLoading.value = current
    }

    /**
     * A factory-made job that is created lazily begins only at start(); with no factory,
     * contentJob becomes null.
     */
    private fun restartContentJob() {
        contentJob?.cancel()
        val job = contentJobFactory?.invoke()
        contentJob = job
        job?.start()
    }

    /**
     * The content job [ListFetcher] makes: fetches the promotions' page [index] (counted from 0;
     * the API counts pages from 1) and places them two to a row; a failure shows the retry row.
     */
    internal fun loadPage(index: Int): Job = launch(CoroutineStart.LAZY) {
        // Because addShimmers clears the rows, rebuildPromotions later finds every stored
        // promotion unplaced and lays out all pages again, not just this one.
        addShimmers()
        try {
            val result = fetchPage(index + 1, sortingMethod.value, selectedCategoryId.orEmpty())
            // Only page 0 starts a fresh list; later pages append, and do nothing while promotions
            // is still null.
            if (index == 0) promotions = ArrayList()
            promotions?.addAll(result?.getItems().orEmpty().filterIsInstance<RedeemItem>())
            totalPages = result?.getTotalCount()
            items.removeIf { it is ShimmerItem }
            listDirty = true
            rebuildPromotions(false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            removeFilteredItems()
            // When addShimmers cleared the rows at the start of this load, none remain here, so
            // the error row is added.
            if (items.none { it is DualContent }) items.add(ErrorState)
        }
    }

    private fun setShowError(error: Boolean) {
        showError.value = error
    }

    private fun setOffline(offline: Boolean) {
        offlineState.value = offline
    }

    /**
     * An intent type with no branch here throws NoWhenBranchMatchedException.
     */
    fun onAction(action: RedemptionIntent) {
        when (action) {
            is SelectSortingMethod -> {
                sortingMethod.value = action.sortingMethod

                // Logged only when a subclass sets page; the event name depends on the page kind,
                // and the category fields are null until a category is picked.
                page?.let { page ->
                    val value = sortingMethod.value
                    var event: AnalyticsBundle
                    when (page) {
                        RedemptionPage.COUPON -> {
                            event = StationEvent("vou_filter_applied")
                            (event.bundle as Bundle).putString("filter_name", value.name)
                        }
                        RedemptionPage.PRIVILEGE -> {
                            val category = selectedCategory
                            event = StationEvent("pvl_filter_applied")
                            val bundle = event.bundle as Bundle
                            bundle.putString("filter_name", value.name)
                            bundle.putString("tab_category_id", category?.tabCategoryId)
                            bundle.putString("tab_category_name", category?.tabCategoryName)
                        }
                        RedemptionPage.PREMIUM -> {
                            val category = selectedCategory
                            event = RewardEvent("prm_filter_applied")
                            val bundle = event.bundle as Bundle
                            bundle.putString("filter_name", value.name)
                            bundle.putString("tab_category_id", category?.tabCategoryId)
                            bundle.putString("tab_category_name", category?.tabCategoryName)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    analytics.logEvent(event)
                }

                // Cancelling both jobs first means a quick second sort change restarts the 800 ms
                // wait, so only the last choice loads; old rows are cleared after the wait.
                filterJob?.cancel()
                contentJob?.cancel()
                filterJob = launch(CoroutineStart.DEFAULT) {
                    delay(800L)
                    items.removeAll { item -> item is DualContent }
                    listDirty = true
                    loadData()
                }
            }
            is SetNoInternetState -> {
                setOffline(action.isShowing)
            }
            is SelectCategory -> {
                val selectedCat = action.categoryWithOption
                // Reselecting the current category does nothing; a new one is marked in the
                // options, sorting resets, and the data reloads after the same 800 ms delay.
                if (selectedCategoryId != selectedCat.category.categoryId) {
                    if (selectedCategoryId != selectedCat.category.categoryId) {
                        val category = selectedCat.category
                        val categoryId = category.categoryId
                        selectedCategoryId = categoryId
                        selectedCategory = RedemptionCategoryAnalyticModel(
                            categoryId,
                            category.categoryName,
                            categoryId
                        )
                        categoriesDirty = true
                        rebuildCategories()
                    }

                    sortingMethod.value = RedemptionSortingMethod.RECOMMENDED
                    filterJob?.cancel()
                    contentJob?.cancel()

                    filterJob = launch(CoroutineStart.DEFAULT) {
                        // Loading shows during the wait; loadData then turns it on again for the
                        // category fetch.
                        setShowLoading(true)
                        delay(800L)
                        setShowLoading(false)
                        loadData()
                    }
                }
            }
            is SelectContent -> {
                selectPromotion(action.content)
            }
            is Refresh -> {
                val job = contentJob
                // Starts only when no page load is running, so repeated refreshes never cancel a
                // load in progress; it always reloads from page 0.
                if (job == null || job.isCompleted) {
                    contentJobFactory = ListFetcher(this, 0)
                    restartContentJob()
                }
            }
            is RestartContent -> {
                // Reruns whatever load the factory was last set to, cancelling the current one.
                restartContentJob()
            }
            is LoadData -> {
                loadData()
            }
            is DismissSortSheet -> {
                showSortSheet.value = false
            }
            is LoginRequired -> {
                // Logs a page-specific event, then dispatches the login deep link; the cast
                // requires repository to be a NavigationHandler.
                page?.let { page ->
                    when (page) {
                        RedemptionPage.COUPON -> analytics.logEvent(StationEvent("list"))
                        RedemptionPage.PRIVILEGE -> analytics.logEvent(StationEvent("list"))
                        RedemptionPage.PREMIUM -> analytics.logEvent(RewardEvent("list"))
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                val loginDest = LoginDestination.buildUrl()
                (repository as NavigationHandler).dispatch(DeepLinkNavigate(loginDest))
            }
            is NavigateUp -> {
                (repository as NavigationHandler).navigateUp()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
