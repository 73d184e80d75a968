/*
 * Refreshes the session summary and, only on success, updates the points balance, the
 * expiring-points texts and the loaded flag that CollectWhenReadyAction checks.
 */
package app.survey

import app.ui.util.formatDateOrDefault
import app.ui.util.formatNumber
import uistate.Result

private class LoadSummaryAction(
    private val viewModel: ScreenViewModel,
) {
    suspend operator fun invoke() {
        val inv = viewModel.sessionStore.refreshService.invoke()

        if (inv is Result.Success) {
            val data = inv.data
            viewModel.points.balance.update(data.currentPoint?.let { it.toDoubleOrNull() })
            viewModel.loaded = (true)

            viewModel.expiringPointsText.value =
                formatNumber(3, data.expiringPoint, null) ?: ("0")

            viewModel.expiringDateText.value =
                (data.expiringDate?.let {
                    formatDateOrDefault(
                        dateString = (it),
                    )
                }) ?: ("")
        }
    }
}
