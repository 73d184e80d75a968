/*
 * Holds the state of a notification list screen split into seven fixed categories, and the job
 * classes in this package read and write its public fields directly. RefreshListJob fetches pages
 * into pendingItems and nextPage and sets uiState, while the dismiss and delete jobs change
 * pendingItems and call resetState. selectCategory is the main entry point: it switches
 * currentCategory, re-flags the tabs, logs a view event, recomputes the login requirement and,
 * only when no login is needed, clears paging state and starts a new refresh.
 */
package app.alert.category2

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import app.analytics.AnalyticsLogger
import app.deferred.AnalyticsBundle
import app.language.AppConfig
import app.language.LocalizedStringProvider
import app.notification.NotificationCache as CategoryCache
import app.notification.DeviceStore
import app.notification.MarkReadUseCaseContract
import app.notification.NotificationListUseCaseContract
import app.notification.NotificationStore
import app.notification.NotificationUseCase
import app.alert.category.CategoryMenuKeys
import app.session.SessionViewModel
import com.galrifen.android.R
import com.galrifen.android.alertnotification.constant.category.CategoryMenu
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import login.LoginGate
import login.SessionStore
import notification.NotificationCategoryEntity as NotificationCategory
import notification.NotificationItemEntity as NotificationItem
import session.cache.SessionCache
import uistate.ListUiState.ErrorState
import uistate.IdleState
import uistate.ListUiState
import uistate.ListUiState.LoadedState
import uistate.ListUiState.LoadingState
import uistate.ListUiState.PagedErrorState
import uistate.ListUiState.PagedState
import uistate.ListUiState.RefreshingState
import unnamed.RewardEvent

class CategoryViewModel(
    val categoryRepository: NotificationListUseCaseContract,
    val deviceSource: MarkReadUseCaseContract,
    val notificationSource: NotificationUseCase,
    val preferences: DeviceStore,
    val tracker: LoginGate,
    val messenger: AnalyticsLogger,
    categoryCache: CategoryCache,
    appConfig: AppConfig,
    sessionStore: SessionStore
) : SessionViewModel() {

    /**
     * Order matters: index 0 (ALL) becomes the initial currentCategory below.
     */
    val categories: List<NotificationCategory> = run {
        // The cast requires the injected AppConfig to also implement LocalizedStringProvider,
        // otherwise construction throws ClassCastException.
        val localized = appConfig as LocalizedStringProvider
        listOf(
            NotificationCategory(
                localized.getLocalizedString(R.string.cat2_category_all),
                CategoryMenu.ALL
            ),
            NotificationCategory(
                localized.getLocalizedString(R.string.cat2_category_oil_price),
                CategoryMenu.OIL_PRICE
            ),
            NotificationCategory(
                localized.getLocalizedString(R.string.cat2_category_point_usage),
                CategoryMenu.POINT_USAGE
            ),
            NotificationCategory(
                localized.getLocalizedString(R.string.cat2_category_special_privilege),
                CategoryMenu.SPECIAL_PRIVILEGE
            ),
            NotificationCategory(
                localized.getLocalizedString(R.string.cat2_category_promotion),
                CategoryMenu.PROMOTION
            ),
            NotificationCategory(
                localized.getLocalizedString(R.string.cat2_category_challenge),
                CategoryMenu.CHALLENGE
            ),
            NotificationCategory(
                localized.getLocalizedString(R.string.msg_mytree), CategoryMenu.MY_TREE
            ),
        )
    }

    val categoriesFlow = MutableStateFlow(categories)
    val uiState = MutableStateFlow<ListUiState>(LoadingState())
    val itemsFlow = MutableStateFlow<List<NotificationItem>>(emptyList())
    val eventFlow = MutableStateFlow<Any>(IdleState)
    val savedState = mutableStateOf<Int?>(null)
    /**
     * Items loaded so far for the current category: RefreshListJob appends each page, the dismiss
     * jobs flip isRead in place, and InitialLoadJob empties it.
     */
    var pendingItems: List<NotificationItem> = emptyList()
    /**
     * Null means the next refresh starts at page 1 in RefreshingState; after a fetch it holds the
     * server's next page, or null when none remains.
     */
    var nextPage: Int? = null
    /**
     * Kept so selectCategory can cancel a fetch still running for the old category.
     */
    private var refreshJob: Job? = null

    /**
     * Read by isLoginRequired and by RefreshListJob, which omits the timestamp when it is true.
     */
    val isPremiumFlow = (sessionStore as SessionCache).loggedInFlow

    var currentCategory = categories[0]

    /**
     * Must stay declared after currentCategory and isPremiumFlow, because its initializer reads
     * both during construction.
     */
    val loginRequiredFlow = MutableStateFlow(isLoginRequired())

    init {
        with(categoryCache as NotificationStore) {
            pruneReadIds()
        }
        launchDefault(this) { NotificationLoadCoroutine(sessionStore, this@CategoryViewModel) }
    }

    // Re-emits a fresh copy of the current state so collectors redraw the list.
    fun resetState() {
        // Because the when is an expression with no else, each ListUiState subtype needs its own
        // branch here.
        uiState.value = when (val currentState = uiState.value) {
            is ErrorState -> ErrorState(currentState.exception)
            is PagedErrorState -> PagedErrorState(currentState.exception)
            is LoadingState -> LoadingState()
            is PagedState -> PagedState()
            is RefreshingState -> RefreshingState()
            is LoadedState -> LoadedState()
        }
    }

    /**
     * True only when the selected category is flagged as needing login and the session flow is
     * false.
     */
    fun isLoginRequired(): Boolean {
        return currentCategory.isRequireLogin && !isPremiumFlow.value
    }

    /**
     * The parameter shadows the property, so the assignment below uses this.currentCategory.
     */
    fun selectCategory(currentCategory: NotificationCategory) {
        launchDefault(this) { ResetStateJob(this@CategoryViewModel)() }
        this.currentCategory = currentCategory
        // Copies are built instead of mutating entries so the StateFlow receives a new list; since
        // each type appears once, exactly one copy is selected, e.g. choosing PROMOTION selects
        // only the fifth entry.
        categoriesFlow.update { items ->
            items.map {
                NotificationCategory(it.title, it.type, it.isRequireLogin, it.isSelected).apply {
                    isSelected = it.type == currentCategory.type
                }
            }
        }
        trackCategoryViewed()
        // Must follow the currentCategory assignment, since isLoginRequired reads it.
        loginRequiredFlow.update { isLoginRequired() }

        // When login is required, the previous items, page cursor and any running refresh are left
        // untouched.
        if (!loginRequiredFlow.value) {
            // Clearing both makes RefreshListJob start at page 1 with RefreshingState instead of
            // appending to the old category's items.
            nextPage = null
            pendingItems = emptyList()
            // The previous category's page must not land in this one.
            refreshJob?.cancel()
            refreshJob = launchDefault(this) { RefreshListJob(this@CategoryViewModel)() }
        }
    }

    /**
     * Logs "noti_landing_viewed" with the key derived from the current category as tab_name, so it
     * must run after currentCategory is set.
     */
    fun trackCategoryViewed() {
        val categoryName = CategoryMenuKeys.toKey(currentCategory.type)
        val event: AnalyticsBundle = RewardEvent(eventName = "noti_landing_viewed")
        (event.bundle as Bundle).putString("tab_name", categoryName)
        messenger.logEvent(event)
    }
}
