/*
 * Registers login data with the notification repository and handles logout against the local
 * stores and the push token provider. saveLogin and logOut turn success into Completed and any
 * other exception into Errored. They rethrow CancellationException so coroutine cancellation still
 * propagates. logOut first moves notifications to the guest session through ensureGuestSession,
 * then clears the stored login, deletes the push token and removes cached keys one by one. The
 * steps run in sequence, so an exception partway leaves earlier removals done and later ones
 * skipped.
 */
package app.session3

import account.UserStateHolder
import properties.UserPropertyObserver
import com.galrifen.android.stationmap.domain.usecase.RecentSearchStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import stats.FuelCache
import local.FuelLocalSource
import home.FavoriteMenuCache
import app.storage.EmailStorage
import app.notification.NotificationStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import login.AuthManager
import app.notification.NotificationCache
import app.notification.LocalStorage
import app.notification.NotificationRepository
import point.PointCache
import push.PushTokenProvider
import result.Completed
import result.Completion
import result.Errored
import login.SessionStore
import kotlin.coroutines.cancellation.CancellationException

class AuthCoordinator(
    private val prefs: SessionStore,
    private val savedKeys: EmailStorage,
    private val cacheStore: FuelCache,
    private val challengeCache: FuelLocalSource,
    private val favoriteMenuCache: FavoriteMenuCache,
    private val pointCache: PointCache,
    private val repository: NotificationRepository,
    private val guestCache: LocalStorage,
    private val notificationCache: NotificationCache,
    private val recentSearch: RecentSearchStore,
    private val pushTokenProvider: PushTokenProvider,
    alertGate: NotificationStore,
    private val userPropertyObserver: UserPropertyObserver,
    private val userStateHolder: UserStateHolder,
) : AuthManager {
    /**
     * Registers the login data with the notification repository
     */
    override suspend fun saveLogin(
        ssoIdToken: String,
        ssoAccessToken: String,
        phoneNumber: String,
    ): Completion {
        return try {
            repository.saveGuest(ssoIdToken, ssoAccessToken, phoneNumber)
            Completed
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Errored(e)
        }
    }

    override suspend fun logOut(withSession: Boolean): Completion = try {
        // This must run before clearLogin because, when withSession is true, it reads the login
        // tokens and session id that clearLogin would discard.
        ensureGuestSession(withSession)
        prefs.clearLogin()
        // The token deletion runs on the IO dispatcher, and logOut suspends until it finishes.
        withContext(Dispatchers.IO) {
            pushTokenProvider.deleteToken()
        }
        savedKeys.clearAll()
        favoriteMenuCache.storage.removeKey("KEY_FAVORITE_MENU")
        pointCache.storage.removeKey("POINT_PAY_MOBILE_NO_VISIBLE")
        // Failures while dropping the stats cache are only logged
        try {
            cacheStore.storage.removeKey("KEY_CURRENT_MY_TREE_STATS_CACHE")
        } catch (e: Throwable) {
            Logger.report()
        }
        challengeCache.storage.removeKey("KEY_SEEN_CHALLENGE_IDS")
        recentSearch.preferences.removeKey("KEY_RECENT_SEARCH_KEYWORD")
        recentSearch.cachedKeyword = null
        // Clears the crash-report user id that logIn sets to the profile's userId.
        FirebaseCrashlytics.getInstance().setUserId("")
        notificationCache.cancelAll()
        userPropertyObserver.syncUserProperties(true)
        // Observers of this shared state see null once logout completes.
        userStateHolder.state.value = null
        Completed
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Errored(e)
    }

    /**
     * Moves notifications to the guest session.
     *
     * @param pushToken whether to first register the current login with a push token
     */
    suspend fun ensureGuestSession(pushToken: Boolean) {
        if (pushToken) {
            // With no stored tokens, the id token falls back to an empty string instead of
            // failing.
            val ssoIdToken = prefs.getLoginTokens()?.ssoIdToken.orEmpty()
            val sessionId = prefs.getSessionId()
            val fcm = pushTokenProvider.getToken()
            repository.saveGuest(ssoIdToken, sessionId, fcm)
        }
        // The session id is removed only after being read above, so the guest registration still
        // carries it.
        prefs.storage.removeKey("SESSION_ID_KEY")
        repository.syncCategory("GUEST")
        repository.unsubscribeDefaultTypes()
        guestCache.storage.putBoolean("KEY_GUEST_NOTIFICATION", "1", true)
    }
}
