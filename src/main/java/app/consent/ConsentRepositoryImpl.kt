/*
 * Loads one terms-and-conditions document from the remote service and maps it, with its purposes,
 * into a ConsentEntity wrapped in a Result. Any error while fetching or mapping becomes a Failure,
 * except coroutine cancellation, which is rethrown.
 */
package app.consent

import app.cache.CacheStore
import consent.ConsentRepository
import app.consent2.ConsentEntity
import app.consent2.ConsentPurposeEntity
import remote.RemoteApi
import remote.RemoteApiImpl
import com.galrifen.android.account.domain.usecase.consent.ConsentStatus
import com.galrifen.android.account.domain.usecase.termandcondition.TnCType
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import uistate.Result

class ConsentRepositoryImpl @Inject constructor(
    val remoteStore: CacheStore,
    private val service: RemoteApi,
) : ConsentRepository {

    /**
     * APP_TNC calls getTermsAndConditions, and every other type calls getBcpTermsConditions; if
     * the injected RemoteApi is not a RemoteApiImpl, the cast throws and the call returns a
     * Failure.
     */
    override suspend fun fetchConsent(type: TnCType): Result<ConsentEntity> = try {
        val result =
            if (type == TnCType.APP_TNC)
                (service as RemoteApiImpl).service.getTermsAndConditions()
            else
                (service as RemoteApiImpl).service.getBcpTermsConditions()

        // Missing data throws a NullPointerException here, which the generic catch turns into a
        // Failure.
        val data = result.data!!
        val consent = ConsentEntity(
            id = data.id.orEmpty(),
            version = data.version,
            name = data.name.orEmpty(),
            status = data.status.orEmpty(),
            purposes =
                data.purposes?.map {
                    // Each purpose's accept status goes through ConsentStatus.fromValue; null
                    // purposes give an empty list.
                    val userAcceptStatus = ConsentStatus.fromValue(it.userAcceptStatus)
                    ConsentPurposeEntity(
                        id = it.id.orEmpty(),
                        label = it.label.orEmpty(),
                        description = it.description.orEmpty(),
                        status = it.status.orEmpty(),
                        version = it.version,
                        name = it.name.orEmpty(),
                        content = it.content.orEmpty(),
                        userAcceptedVersion = it.userAcceptedVersion,
                        userAcceptedStatus = userAcceptStatus,
                    )
                }.orEmpty()
        )
        uistate.Success(consent)
    } catch (e: CancellationException) {
        // CancellationException is itself an Exception, so this catch must come first or
        // cancellation would be swallowed as a Failure.
        throw e
    } catch (e: Exception) {
        uistate.Failure(e)
    }
}
