package app.alert.category2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the login state for [NotificationLoadCoroutine] ([kind] 6): each value (the current one
 * first) re-gates the selected category and, when it may be shown, loads its list from page 1.
 */
class MapInitializer(private val viewModel: CategoryViewModel, private val kind: Int) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.loginRequiredFlow.value = viewModel.isLoginRequired()
        viewModel.nextPage = null
        viewModel.pendingItems = emptyList()
        if (!viewModel.loginRequiredFlow.value) RefreshListJob(viewModel)()
    }
}
