/*
 * Completes a login by storing the tokens and session id, loading the user profile, and then
 * resetting per-user caches and notification subscriptions for the new account. If the profile
 * load fails, logIn undoes the stored tokens and session id and returns Failure. Exceptions thrown
 * by the other steps are not caught by logIn and reach the caller. Once the profile is known,
 * logIn drops the guest topic, compares the member card cache with the profile's userId, and calls
 * subscribeDefaultTypes to restore the user's category choices.
 */
package app.session3

import properties.UserPropertyObserver
import com.google.firebase.crashlytics.FirebaseCrashlytics
import extensions.valueOrNull
import fuel.FuelCache
import local.FuelLocalSource
import home.PopupStateStore
import app.notification.NotificationStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import login.AutoLoginCache
import login.SessionManager
import app.notification.CategoryCache
import app.notification.LocalStorage
import app.notification.NotificationRepository
import push.PushTokenStore
import uistate.Failure
import uistate.Result
import uistate.Success
import login.SessionStore
import storage.getString
import storage.putBoolean
import app.tier.StorageStore

class SessionCoordinator(
    private val prefs: SessionStore,
    private val cryptoHelper: PopupStateStore,
    private val remoteAuth: StorageStore,
    private val cacheStore: FuelCache,
    private val challengeCache: FuelLocalSource,
    private val autoLogin: AutoLoginCache,
    private val repository: NotificationRepository,
    private val guestCache: LocalStorage,
    private val alertGate: CategoryCache,
    private val syncWork: PushTokenStore,
    notificationCache: NotificationStore,
    private val userPropertyObserver: UserPropertyObserver,
) : SessionManager {
    override suspend fun logIn(
        ssoIdToken: String,
        ssoAccessToken: String,
        phoneNumber: String,
    ): Result<Unit> {
        // Tokens and session id are saved first, and the Failure branch below removes them again,
        // so a failed profile load leaves neither behind.
        prefs.saveTokens(ssoIdToken, ssoAccessToken)
        prefs.storage.saveString("SESSION_ID_KEY", phoneNumber, "1")
        remoteAuth.getUserImages(true)

        val profileResult = prefs.profileSource.getUserProfile(true)
        val profile = when (profileResult) {
            is Success -> profileResult.value
            is Failure -> {
                prefs.clearLogin()
                prefs.storage.remove("SESSION_ID_KEY")
                return Failure(profileResult.error)
            }
        }

        cryptoHelper.clear()
        // Failures while dropping the stats cache are only logged
        try {
            cacheStore.storage.remove("KEY_CURRENT_MY_TREE_STATS_CACHE")
        } catch (e: Throwable) {
            Logger.report()
        }
        challengeCache.storage.remove("KEY_SEEN_CHALLENGE_IDS")
        autoLogin.storage.remove("KEY_AUTO_LOGIN_DATA")
        alertGate.cancelAll()
        // Leaving the GUEST topic reverses the syncCategory("GUEST") done during logout.
        repository.topics.unsubscribe("GUEST")

        // This must run while the previous cached card is still stored, because it compares that
        // card with the new userId before removing it.
        clearMemberCardIfChanged(profile.userId)
        FirebaseCrashlytics.getInstance().setUserId(profile.userId)
        try {
            prefs.storage.putBoolean("cache_login", true)
            prefs.loggedInFlow.value = true
        } catch (e: Exception) {
            // Failures while storing the login state do not stop the login
        }
        repository.syncDevice()
        subscribeDefaultTypes()

        guestCache.storage.remove("KEY_GUEST_NOTIFICATION")
        userPropertyObserver.syncUserProperties(false)
        return Success(Unit)
    }

    /**
     * Re-applies the stored category subscriptions, or falls back to the defaults when none are available
     */
    suspend fun subscribeDefaultTypes() {
        // A null value means the categories could not be read, which leads to the default
        // subscription below.
        val subscribedCategories = repository.fetchSubscribedCategories().valueOrNull()
        if (subscribedCategories == null) {
            // Without a readable list, default types are subscribed and no stored category is
            // touched.
            repository.subscribeDefaultTypes()
            return
        }
        // For example, a list of [A subscribed, B not] calls syncCategory(A) and unsubscribe(B).
        // An empty list changes nothing and, unlike a null result, does not subscribe the
        // defaults.
        subscribedCategories.forEach { sub ->
            val type = sub.category
            if (sub.isSubscribed) {
                repository.syncCategory(type)
            } else {
                repository.topics.unsubscribe(type)
            }
        }
    }

    /**
     * Clears push token data if the cached member card differs from the given one, then drops the cached card
     */
    suspend fun clearMemberCardIfChanged(memberCard: String) {
        val lastMemberCard = prefs.storage.getString("cache_member_card").orEmpty()
        // For example, a cached "X" and a new "Y" delete the push token. A missing cached card, or
        // the same card, keeps it. The cached card is removed in every case.
        if (lastMemberCard.isNotEmpty() && lastMemberCard != memberCard) {
            withContext(Dispatchers.IO) {
                syncWork.deleteToken()
            }
        }
        prefs.storage.remove("cache_member_card")
    }
}
