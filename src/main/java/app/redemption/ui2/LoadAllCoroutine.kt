/*
 * Runs a full load on the given scope, keeping the offline flag true until the load finishes. It
 * may reload categories, then refreshes and loads the first sorted page in concurrent children,
 * and marks the model initialized once all of them succeed. A NetworkError turns the loading flag
 * on, and any other failure turns it off.
 */
package app.redemption.ui2

import app.error.NetworkError
import com.google.android.gms.measurement.internal.C_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun RedemptionViewModel.LoadAllCoroutine(scope: CoroutineScope) {
    try {
        setOffline(true)
        setShowLoading(false)
        showSortSheet.value = true

        val jobs = mutableListOf<Deferred<Unit>>()

        // Categories reload only when no header is shown and either no earlier run set
        // needsRefresh or an error is showing. For example, a second run without errors skips this
        // step.
        if (!shouldShowHeader() && (!needsRefresh || showError.value)) {
            needsRefresh = true
            setShowError(false)
            jobs += scope.async(scope.coroutineContext) {
                LoadPagesCoroutine()
            }
        }

        jobs += scope.async(scope.coroutineContext) {
            RefreshCoroutine()
        }
        jobs += scope.async(scope.coroutineContext) {
            LoadSortedListCoroutine()
        }

        // awaitAll rethrows the first child failure, so initialized stays false and a catch block
        // runs.
        jobs.awaitAll()
        initialized = true
    } catch (e: NetworkError) {
        C_2.j()
        setShowLoading(true)
    } catch (e: Throwable) {
        C_2.j()
        setShowLoading(false)
    } finally {
        setOffline(false)
    }
}
