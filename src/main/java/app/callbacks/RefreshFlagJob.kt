/*
 * Refreshes showConsentInvite from the consent checker's current answer.
 */
package app.callbacks

class RefreshFlagJob(private val viewModel: HomeViewModel) {
    suspend fun run() {
        viewModel.showConsentInvite.value = viewModel.consentChecker.shouldShowConsentInvite()
    }
}
