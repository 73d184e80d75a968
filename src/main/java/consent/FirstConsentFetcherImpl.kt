/*
 * Loads the app consent document from the remote service with the same field mapping as the invite
 * checker's fetch, but trims the purpose list down to its first entry.
 */
package consent

import app.consent2.ConsentEntity
import app.consent2.ConsentPurposeEntity
import app.consent2.FirstConsentFetcher
import com.galrifen.android.account.domain.usecase.consent.ConsentStatus
import kotlin.coroutines.cancellation.CancellationException
import remote.RemoteApi
import remote.RemoteApiImpl
import uistate.Failure
import uistate.Result
import uistate.Success

class FirstConsentFetcherImpl(
    private val remoteApi: RemoteApi,
) : FirstConsentFetcher {
    /** ดึงข้อมูลความยินยอมโดยเก็บไว้เฉพาะวัตถุประสงค์แรก */
    override suspend fun fetchFirstConsent(): Result<ConsentEntity> =
        try {
            val body = (remoteApi as RemoteApiImpl).service.getAppConsent()
            val data = body.data
            // Only the first purpose is mapped: three purposes give a one-element list holding the
            // first, and a null or empty list gives emptyList().
            val purposes =
                data?.purposes?.firstOrNull()?.let { p ->
                    listOf(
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
                        ),
                    )
                } ?: emptyList()
            // When data is null, the top-level strings fall back to empty and version stays null.
            val entity =
                ConsentEntity(
                    name = data?.name.orEmpty(),
                    version = data?.version,
                    id = data?.id.orEmpty(),
                    status = data?.status.orEmpty(),
                    purposes = purposes,
                )
            Success(entity)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine stops; any other exception,
            // including a failed cast of remoteApi, becomes Failure.
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
}
