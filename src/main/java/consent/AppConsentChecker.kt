package consent

import app.consent2.ConsentEntity
import app.consent2.ConsentInviteChecker
import app.consent2.ConsentPurposeEntity
import com.galrifen.android.account.domain.usecase.consent.ConsentStatus
import remote.RemoteApi
import remote.RemoteApiImpl
import uistate.Failure
import uistate.Result
import uistate.Success

/**
 * [ConsentInviteChecker]'s data path while [ConsentInviteCheckerImpl] stays left out: its fetchConsents
 * (the app consent with every purpose, its `getConsents` being ConsentApi's getAppConsent), without its
 * invite-popup flags.
 */
class AppConsentChecker(
    private val remoteApi: RemoteApi,
) : ConsentInviteChecker {
    override suspend fun fetchConsents(): Result<ConsentEntity> =
        try {
            val data = (remoteApi as RemoteApiImpl).service.getAppConsent().data
            Success(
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
                ),
            )
        } catch (e: Exception) {
            Failure(e)
        }
}
