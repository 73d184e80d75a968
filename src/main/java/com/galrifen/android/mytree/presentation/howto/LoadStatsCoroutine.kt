/*
 * Loads stats progress once from the view model's stats cache and copies three derived values into
 * the view model's fields. A failed load, a null value or any thrown error leaves those fields
 * unchanged.
 */
package com.galrifen.android.mytree.presentation.howto

import com.galrifen.android.mytree.shared.domain.model.MyTreeStatsProgress
import com.google.android.gms.measurement.internal.C_2
import app.session.SessionViewModel
import kotlinx.coroutines.Job
import uistate.Failure
import uistate.Success

// Fetches the latest stats progress and publishes the tree count and CO2 values; failures are only reported.
class LoadStatsCoroutine(private val viewModel: MyTreeHowToViewModel) {
    suspend fun invoke() {
        try {
            val result = viewModel.statsCache.loadProgress()
            // A Failure is rethrown so that the single catch below handles it like any other
            // error.
            if (result is Failure<*>) throw result.throwable
            if (result !is Success<*>) throw NoWhenBranchMatchedException()
            val progress = result.value as MyTreeStatsProgress? ?: return
            val count = progress.currentStats.count
            viewModel.treeCount.value = count
            // This is the current total minus the previous one; for example, 6500 - 4000 gives
            // 2500.
            val co2Delta = progress.currentStats.totalCo2 - progress.previousStats.totalCo2
            viewModel.co2Delta.value = co2Delta
            val totalCo2 = progress.currentStats.totalCo2
            viewModel.totalCo2.value = totalCo2
        } catch (e: Throwable) {
            C_2.j()
        }
        return
    }
}

/** Starts [LoadStatsCoroutine] in the view model's scope. */
fun launchLoadStats(viewModel: MyTreeHowToViewModel): Job = SessionViewModel.launchDefault(viewModel) { LoadStatsCoroutine(viewModel).invoke() }
