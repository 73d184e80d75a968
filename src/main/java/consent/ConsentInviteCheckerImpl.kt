/*
 * Decides whether to show a consent invite and loads the app consent document from the remote
 * service into a ConsentEntity. shouldShowConsentInvite reads a seen flag from the consent
 * settings store, calls fetchConsents, applies the withdrawn-purpose rule against a first-login
 * flag in session storage, then writes both flags. These two flags are state shared across calls,
 * so once they are written, later calls return false without using the network.
 */
package consent

import app.analytics2.getCachedBoolean
import app.analytics2.putBooleanValue
import app.cache.CacheModule
import app.consent2.ConsentEntity
import app.consent2.ConsentInviteChecker
import app.consent2.ConsentPurposeEntity
import com.galrifen.android.account.domain.usecase.consent.ConsentStatus
import kotlin.coroutines.cancellation.CancellationException
import login.SessionStore
import remote.RemoteApi
import remote.RemoteApiImpl
import session.cache.SessionCache
import uistate.Failure
import uistate.Result
import uistate.Success
import util.dataOrNull

class ConsentInviteCheckerImpl(
    private val remoteApi: RemoteApi,
    private val cache: SessionStore,
    private val settings: ConsentSettings,
) : ConsentInviteChecker {
    /**
     * คืนค่า true เมื่อมีวัตถุประสงค์ที่ถูกถอนความยินยอม ยังไม่เคยเห็นป๊อปอัป และเป็นการล็อกอินครั้งแรก
     * เมื่อดึงข้อมูลสำเร็จจะบันทึกว่าเห็นป๊อปอัปแล้วและล้างค่า cache_first_login เสมอ
     */
    override suspend fun shouldShowConsentInvite(): Boolean {
        // settings, cache and the store must be the concrete types they are cast to; any other
        // implementation throws ClassCastException, which this method does not catch.
        val store = (settings as ConsentSettingsImpl).store
        if (store.getCachedBoolean(KEY_IS_SEEN_CONSENT_INVITE_POPUP, "1") == true) {
            return false
        }
        // A Failure result returns false before any flag is written, so the next call tries the
        // fetch again.
        val r = fetchConsents()
        val ent = r.dataOrNull() ?: return false
        val sessionCache = (cache as SessionCache).storage
        // Only an explicit false for the first-login value blocks the invite; a missing value
        // counts as a first login. Example: purposes [accepted, withdrawn], seen flag unset and
        // first-login unset give true.
        val show =
            ent.purposes.any { it.userAcceptedStatus == ConsentStatus.WITHDRAW } &&
                store.getCachedBoolean(KEY_IS_SEEN_CONSENT_INVITE_POPUP, "1") != true &&
                sessionCache.getCachedBoolean(KEY_CACHE_FIRST_LOGIN) != false
        // Both flags are written even when show is false, so the invite is decided only once, on
        // the first successful fetch.
        sessionCache.putBooleanValue(KEY_CACHE_FIRST_LOGIN, false)
        (store as CacheModule).putBoolean(KEY_IS_SEEN_CONSENT_INVITE_POPUP, "1", true)
        return show
    }

    /**
     * Null strings become empty, versions keep their null, and a missing purpose list becomes
     * empty; CancellationException is rethrown so that coroutine cancellation is not reported as
     * Failure.
     */
    override suspend fun fetchConsents(): Result<ConsentEntity> =
        try {
            val body = (remoteApi as RemoteApiImpl).service.getAppConsent()
            val data = body.data
            val entity =
                ConsentEntity(
                    name = data?.name.orEmpty(),
                    version = data?.version,
                    id = data?.id.orEmpty(),
                    status = data?.status.orEmpty(),
                    purposes =
                        data?.purposes?.map { p ->
                            ConsentPurposeEntity(
                                id = p.id.orEmpty(),
                                label = p.label.orEmpty(),
                                description = p.description.orEmpty(),
                                status = p.status.orEmpty(),
                                version = p.version,
                                name = p.name.orEmpty(),
                                content = p.content.orEmpty(),
                                userAcceptedVersion = p.userAcceptedVersion,
                                userAcceptedStatus = ConsentStatus.fromValue(p.userAcceptStatus),
                            )
                        }.orEmpty(),
                )
            Success(entity)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }

    private companion object {
        const val KEY_IS_SEEN_CONSENT_INVITE_POPUP = "IS_SEEN_CONSENT_INVITE_POPUP"
        const val KEY_CACHE_FIRST_LOGIN = "cache_first_login"
    }
}
