/*
 * Supplies composable slots for the point history list: a loading placeholder, an empty
 * placeholder, and a mapper from a numeric transaction type to its localized filter tab label. The
 * two item lambdas are handed to LazyListScope.item by the list builder, which picks one based on
 * the loading and empty state.
 */
package app.survey

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrifen.android.redemption.R
import com.galrifen.android.redemption.domain.model.TransactionType
import com.google.android.gms.internal.measurement.u1
import loading.LoadingIndicator

object PointHistoryItemContent {
    // Shown while the transaction list is loading
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Offsets the indicator 100dp down from the top of the list item.
            Spacer(modifier = Modifier.height(100.dp))
            LoadingIndicator()
        }
    }

    // Shown when there are no transactions
    val emptyItem: @Composable LazyItemScope.() -> Unit = {
        u1.g(currentComposer, 0)
    }

    // Label of a transaction type filter tab
    val transactionTypeLabel: @Composable (Int) -> String = { value ->
        when (value) {
            // Compares against each TransactionType's numeric value; a value matching none of the
            // four falls to the else branch and gets no string resource.
            TransactionType.ALL.value -> stringResource(R.string.point_history_filter_all)
            TransactionType.ACCRUAL.value -> stringResource(R.string.point_history_filter_accrual)
            TransactionType.REDEMPTION.value -> stringResource(R.string.point_history_filter_redemption)
            TransactionType.EXPIRED.value -> stringResource(R.string.point_history_filter_expire)
            else -> ""
        }
    }
}
