/*
 * Draws the point history page from a ScreenViewModel obtained through Koin: a title, the balance,
 * one chip per transaction type, and the month groups below. The view model's refresh runs once
 * per view model instance when the page composes. Chip taps go to selectType, transaction taps go
 * to openTransaction, and the retry button fetches again for the selected type.
 */
package app.survey

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.redemption3.Transaction
import com.galrifen.android.R
import com.galrifen.android.redemption.domain.model.TransactionType
import org.koin.compose.viewmodel.koinViewModel

/**
 * The chips are drawn in this map's insertion order: all, accrual, redemption, expired. Each entry
 * maps a type to its label.
 */
private val tabLabels = mapOf(
    TransactionType.ALL to R.string.point_history_filter_all,
    TransactionType.ACCRUAL to R.string.point_history_filter_accrual,
    TransactionType.REDEMPTION to R.string.point_history_filter_redemption,
    TransactionType.EXPIRED to R.string.point_history_filter_expire,
)

/** Point history: the balance, the type tabs and the transactions by month ([ScreenViewModel] from Koin). */
@Composable
fun PointHistoryScreen() {
    val viewModel = koinViewModel<ScreenViewModel>()
    LaunchedEffect(viewModel) { viewModel.refresh() }
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.point_history_title), Modifier.padding(16.dp))
        // Until a balance has loaded, the value shows as a dash.
        Text(stringResource(R.string.point_balance, viewModel.points.value?.toString() ?: "-"), Modifier.padding(horizontal = 16.dp))
        Row {
            // A chip is selected when its type's value equals selectedType. Its test tag is built
            // from the type's name, for example point_tab_ALL.
            tabLabels.forEach { (type, label) ->
                FilterChip(
                    selected = viewModel.selectedType.intValue == type.value,
                    onClick = { viewModel.selectType(type.value) },
                    label = { Text(stringResource(label)) },
                    modifier = Modifier.testTag("point_tab_${type.name}").padding(4.dp),
                )
            }
        }
        val months = viewModel.transactions.value
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // Loading takes priority over error, and error over empty.
            when {
                viewModel.isLoading.value -> Text("…", Modifier.padding(16.dp))
                // Both error flags lead to the same retry, which turns the stored type id back
                // into a type and fetches that type's list.
                viewModel.hasError.value || viewModel.isNetworkError.value ->
                    TextButton(onClick = { viewModel.fetchTransactions(app.redemption3.TransactionTypeParser.fromValue(viewModel.selectedType.intValue).type) }) {
                        Text(stringResource(R.string.my_coupon_retry))
                    }
                months.isEmpty() -> Text(stringResource(R.string.point_history_empty), Modifier.padding(16.dp))
                else -> months.forEach { month ->
                    Text(month.title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                    // Only the Transaction entries of a month are listed. Each row shows the
                    // product name, then the award points with a plus and the redeem points with a
                    // minus, as in "+10 -0".
                    month.transactions.filterIsInstance<Transaction>().forEach { tx ->
                        Text(
                            "${tx.productName}  +${tx.awardPoints} -${tx.redeemPoints}",
                            Modifier.testTag("transaction_${tx.transactionId}").clickable { viewModel.openTransaction(tx) }.padding(16.dp),
                        )
                    }
                }
            }
        }
    }
}
