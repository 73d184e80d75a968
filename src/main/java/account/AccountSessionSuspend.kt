/*
 * Coroutine body that passes the stored account id, name and code, nulls included, to the view
 * model's logoutUseCase.saveLogin.
 */
package account

import kotlinx.coroutines.CoroutineScope

class AccountSessionSuspend(private val viewModel: AccountViewModel, private val accountId: String?, private val name: String?, private val code: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.logoutUseCase.saveLogin(accountId, name, code)
    }
}
