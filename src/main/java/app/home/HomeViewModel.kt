/*
 * Holds the home screen's state and actions. Construction registers a forever-observer on the
 * remote minimum build number and reads the cached tutorial flag. It then either starts collecting
 * the logged-in session or asks the UI to show the tutorial. navigate dispatches a command and
 * logs a screen view for the four tab graphs, and checkForUpdate compares the remote minimum
 * against this build. onCleared removes the observer that init added, so the two must stay paired.
 */
package app.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.analytics.AnalyticsLogger
import app.analytics2.getCachedBoolean
import app.analytics3.AnalyticsEvent
import app.cache.CacheStore
import app.navigation2.NavigatorContract as NavigationHost
import app.events.LiveDataStore
import app.language.NotificationUseCase
import app.navigation2.AccountDestination
import app.navigation2.HomeDestination
import app.navigation2.MemberRewardDestination
import app.navigation2.NavGraph
import app.navigation2.NavigateCommand
import app.navigation2.NavigationHandler
import app.navigation2.OilStationDestination
import app.navigation2.navigateCommandOf
import com.galrifen.android.core.navigator.Destinations
import app.notification.NotificationCache as CategoryCache
import app.notification.MarkReadUseCaseContract
import app.oilprice.ObserverAdapter
import app.session.SessionViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import login.SessionStore

class HomeViewModel(
    navigation: NavigationHost,
    sessionManager: SessionStore,
    upcomingEvents: CategoryCache,
    notificationRepository: MarkReadUseCaseContract,
    cacheModule: CacheStore,
    remoteConfigManager: LiveDataStore,
    languageRepository: NotificationUseCase,
    analyticsManager: AnalyticsLogger
) : SessionViewModel() {

    /**
     * Constructor arguments are kept as public properties so helpers such as ViewModelCallback and
     * SubmitNavigationCoroutine can reach them through the view model.
     */
    val navigator: NavigationHost = navigation
    val cacheModule: CacheStore = cacheModule
    val remoteConfigManager: LiveDataStore = remoteConfigManager
    val languageRepository: NotificationUseCase = languageRepository
    val notificationRepository: MarkReadUseCaseContract = notificationRepository
    val analyticsManager: AnalyticsLogger = analyticsManager

    /**
     * ViewModelCallback sets this to true when it starts resolving a pending deep link.
     */
    val _loading = MutableStateFlow(false)
    val _showTutorial: MutableState<Boolean> = mutableStateOf(false)
    val _showForceUpdate: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Fixed at construction from the cache; DelayedLaunch reads it to decide whether to run the
     * terms check.
     */
    val hasSeenTutorial: Boolean

    private val minimumBuildLiveData = remoteConfigManager.getLiveData("huawei_minimum_build_number")
    private val minimumBuildObserver = ObserverAdapter(ViewModelCallback(this, 3), 2)

    /**
     * The observer is registered with observeForever and removed in onCleared; each
     * change reruns checkForUpdate through kind 3.
     */
    init {
        minimumBuildLiveData.observeForever(minimumBuildObserver)

        // A missing cached value counts as not seen.
        val hasSeenTutorialCache = cacheModule
            .getCachedBoolean("HAS_SEEN_TUTORIAL", "1")
            ?.let { it == true }
            ?: false

        hasSeenTutorial = hasSeenTutorialCache

        if (hasSeenTutorialCache) {
            SessionViewModel.launchDefault(this, FetchDataCoroutine(sessionManager, upcomingEvents))
        } else {
            _showTutorial.value = true
        }
    }

    fun navigate(navData: NavigateCommand, graph: NavGraph) {
        (appNavigator() as NavigationHandler).dispatch(navData)

        // Only these four graph objects produce an event name; any other graph maps to null and no
        // event is logged.
        val event = when (graph) {
            HomeDestination -> "home"
            MemberRewardDestination -> "redemption"
            OilStationDestination -> "station"
            AccountDestination -> "account"
            else -> null
        }

        event?.let { analyticsManager.logEvent(AnalyticsEvent.ScreenView(it)) }
    }

    /** The tab bar's pay button: opens the pay-and-collect screen (logs no tab view). */
    fun onNavPayment() {
        val payment = object : NavGraph { override val route: String = Destinations.POINT_PAY_AND_COLLECT }
        navigate(navigateCommandOf(payment, null, null), payment)
    }

    /**
     * Example: a remote value of 3400 is above 3383 and sets _showForceUpdate, while 3383 or lower
     * leaves it as it was, since this method never clears it.
     */
    fun checkForUpdate() {
        // Failures from refresh or readValue are printed and swallowed, leaving the flag
        // unchanged.
        try {
            remoteConfigManager.source.refresh()
            // A missing or non-numeric value becomes 0, which never triggers the update flag.
            val minVersion = remoteConfigManager.readValue("huawei_minimum_build_number")
                ?.toLongOrNull() ?: 0L

            // build number of this app version
            if (3383L < minVersion) _showForceUpdate.value = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCleared() {
        super.onCleared()
        minimumBuildLiveData.removeObserver(minimumBuildObserver)
    }
}
