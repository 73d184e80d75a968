package app.redemption.ui2

import kotlinx.coroutines.Job

/** Makes a redemption list's content job: the load of its promotions' page [index]. */
internal class ListFetcher(private val viewModel: RedemptionViewModel, private val index: Int) : () -> Job? {
    override fun invoke(): Job? = viewModel.loadPage(index)
}
