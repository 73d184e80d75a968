/*
 * Reloads the cart service each time the session's logged-in flow emits, for as long as collection
 * runs.
 */
package app.account.terms

import kotlinx.coroutines.CoroutineScope

class TermsFlowWaitCoroutine(private val viewModel: TermsViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): Nothing {
        viewModel.session.loggedInFlow.collect { viewModel.cartService.load() }
    }
}
