/*
 * Coroutine body that loads menu items from the view model's repository and emits them to uiState
 * wrapped in a CategoryUiState.
 */
package account

import kotlinx.coroutines.CoroutineScope
import uistate.CategoryUiState

class LoadAccountListSuspend(private val viewModel: AccountViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = viewModel.accountRepository.loadMenuItems()
        viewModel.uiState.emit(CategoryUiState(list))
    }
}
