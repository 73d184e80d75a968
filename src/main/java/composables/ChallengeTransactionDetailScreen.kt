/*
 * Shows one of three bodies from detailState: the transaction info for SuccessState, a retry
 * button for ErrorState, and a spinner for any other state, including before the first load. The
 * screen keeps no state of its own, and both of its buttons call into the view model.
 */
package composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.challenge.transaction.ChallengeTransactionDetailViewModel
import app.transaction.survey.TransactionDetailUiInfo
import com.galrifen.android.R
import uistate.ErrorState
import uistate.SuccessState

/**
 * A challenge reward's transaction (ChallengeTransactionDetailRoute): its id, when it was received
 * and the points it gave; back, and a retry when it failed to load.
 */
@Composable
fun ChallengeTransactionDetailScreen(viewModel: ChallengeTransactionDetailViewModel) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = { viewModel.dismiss() }) { Text(stringResource(R.string.my_tree_back)) }
        Text(stringResource(R.string.challenge_transaction_title), style = MaterialTheme.typography.titleMedium)
        when (val state = viewModel.detailState.value) {
            is SuccessState<*> -> {
                // An unchecked cast: SuccessState data of any other type throws
                // ClassCastException.
                val info = state.data as TransactionDetailUiInfo
                Text(info.title)
                // take(10) keeps the date part of an ISO string, so yyyy-MM-ddTHH:mm:ss gives
                // yyyy-MM-dd. A null value shows no date line.
                info.isoDateTimeString?.let { Text(stringResource(R.string.challenge_transaction_date, it.take(10))) }
                // Points appear only when isHighlightReceivedPoint is true, whatever receivedPoint
                // holds.
                if (info.isHighlightReceivedPoint) Text(stringResource(R.string.challenge_transaction_points, info.receivedPoint))
            }
            is ErrorState -> TextButton(onClick = { viewModel.restartCountdown() }, modifier = Modifier.testTag("challenge_transaction_retry")) {
                Text(stringResource(R.string.challenge_transaction_failed))
            }
            else -> CircularProgressIndicator(Modifier.padding(16.dp))
        }
    }
}
