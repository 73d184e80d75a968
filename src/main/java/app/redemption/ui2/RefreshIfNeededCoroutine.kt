package app.redemption.ui2

import app.error.NetworkError
import kotlin.coroutines.cancellation.CancellationException
import com.google.android.gms.measurement.internal.C_2

/**
 * Unlike RefreshCoroutine, this skips the membership check and swallows all errors but cancellation, setting
 * loading true only on NetworkError.
 */
internal suspend fun RedemptionViewModel.RefreshIfNeededCoroutine() {
    try {
        setShowLoading(false)
        if (getPagingFlow() != null) {
            fetchSortedItems()
        }
        sortHeaderDirty = true
        publishViewState()
    } catch (e: NetworkError) {
        C_2.j()
        setShowLoading(true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        C_2.j()
        setShowLoading(false)
    }
}
