/*
 * Callable that, depending on kind, refreshes the screen on lifecycle resume, switches the
 * selected transaction type tab, or fills a lazy list with transaction rows. The tab branch reads
 * and writes owner.selectedType, and the list branch reads the owner's loading, error and
 * transactions state.
 */
package app.survey

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import app.session.SessionViewModel
import com.galrifen.android.redemption.domain.model.TransactionType
import lists.IndexedContentType
import rows.TransactionRowContent

class TransactionTabEffect(private val owner: ScreenViewModel, private val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            // Runs on each resume; the pause-or-dispose callback is empty, so nothing is undone
            // when leaving.
            val scope = o as LifecycleResumePauseEffectScope
            SessionViewModel.launchDefault(owner) { owner.refresh() }
            scope.onPauseOrDispose { }
        }

        1 -> {
            val typeId = o as Int
            val selectedType = owner.selectedType
            // Reselecting the current tab does nothing; otherwise the new type is fetched first
            // and only then recorded as selected.
            if (typeId != selectedType.value) {
                val selected = TransactionType.fromValue(typeId)
                owner.fetchTransactions(selected.type)
                selectedType.intValue = selected.value
            }
            Unit
        }

        else -> {
            val content = o as LazyListScope
            val items = owner.transactions
            val transactions = items.value
            // Loading takes precedence over error, and error over empty, so exactly one
            // placeholder item or the full set of rows is emitted.
            if (owner.isLoading.value) {
                content.item(content = PointHistoryItemContent.loadingItem)
            } else if (owner.hasError.value) {
                content.item { ErrorItemContent(owner, 0).invoke(this, currentComposer, 0) }
            } else if (transactions.isEmpty()) {
                content.item(content = PointHistoryItemContent.emptyItem)
            } else {
                val currentItems = items.value
                content.items(
                    currentItems.size,
                    null,
                    IndexedContentType(10, currentItems),
                ) { index ->
                    TransactionRowContent(1, currentItems, owner).invoke(this, index, currentComposer, 0)
                }
            }
            Unit
        }
    }
}
