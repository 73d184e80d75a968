/*
 * Sends an edited ConsentEntity back to the remote service and reports the outcome as an
 * ActionResult.
 */
package consent

import app.consent2.ConsentEntity
import app.consent2.ConsentUpdater
import com.galrifen.android.account.domain.privacypolicy.toRequestUpdateConsent
import kotlin.coroutines.cancellation.CancellationException
import remote.RemoteApi
import remote.RemoteApiImpl
import uistate.ActionResult

class ConsentUpdaterImpl(
    private val remoteApi: RemoteApi,
) : ConsentUpdater {
    override suspend fun updateConsent(consent: ConsentEntity): ActionResult =
        try {
            val request = consent.toRequestUpdateConsent()
            (remoteApi as RemoteApiImpl).service.updateConsent(request)
            // The service response is ignored, so Success only means the call returned without
            // throwing; cancellation is rethrown rather than turned into Error.
            ActionResult.Success
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ActionResult.Error(e)
        }
}
