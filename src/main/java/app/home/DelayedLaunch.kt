/*
 * Starts the terms-acceptance check 600 ms after it is invoked, but only for a user who has
 * already seen the tutorial; otherwise it returns at once.
 */
package app.home

import app.launch.TermsAcceptanceCheck
import app.launch.TermsViewModel
import app.session.SessionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedLaunch(
    private val viewModel: HomeViewModel,
    private val navigator: TermsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!viewModel.hasSeenTutorial) return

        delay(600L)

        SessionViewModel.launchDefault(navigator) { TermsAcceptanceCheck(navigator).execute() }
    }
}
