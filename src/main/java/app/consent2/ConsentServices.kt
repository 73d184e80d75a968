package app.consent2

import uistate.ActionResult
import uistate.Result

/** The member's privacy consent (the app consent and its first purpose). */
interface FirstConsentFetcher {
    suspend fun fetchFirstConsent(): Result<ConsentEntity>
}

/** Sends the member's answers to a consent's purposes. */
interface ConsentUpdater {
    suspend fun updateConsent(consent: ConsentEntity): ActionResult
}

/** The member's app consent with all its purposes (the privacy settings list) and whether to show the consent invite popup; `consent.ConsentInviteCheckerImpl` is the app's. */
interface ConsentInviteChecker {
    suspend fun shouldShowConsentInvite(): Boolean

    suspend fun fetchConsents(): Result<ConsentEntity>
}
