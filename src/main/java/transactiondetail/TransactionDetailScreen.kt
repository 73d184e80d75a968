/*
 * Shows one points transaction from the view model's detailState: a spinner while it loads, the
 * detail on success, and a retry row on error. On success it shows the title, the branch if
 * present, the received and used points, and the survey button when the info allows it. A failed
 * survey request adds an error line under the detail, which stays on screen.
 */
package transactiondetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.transaction.survey.TransactionDetailUiInfo
import app.transaction.survey.surveyRequestCoroutine
import com.galrifen.android.R
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import uistate.ErrorState
import uistate.SuccessState

/**
 * Transaction detail: what a points transaction gave and took, where, and (within a week of it)
 * the button that opens its survey page. [TransactionDetailViewModel] (Koin) loads it.
 */
@Composable
fun TransactionDetailScreen(transactionId: String) {
    // The initializer runs only when the owner has no stored TransactionDetailViewModel. Koin then
    // builds it with transactionId through parametersOf.
    val viewModel: TransactionDetailViewModel = viewModel {
        GlobalContext.get().get { parametersOf(transactionId) }
    }
    val state = viewModel.detailState.value
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        when (state) {
            is SuccessState<*> -> {
                // Success data must be a TransactionDetailUiInfo. Any other type throws
                // ClassCastException here.
                val info = state.data as TransactionDetailUiInfo
                Text(info.title)
                // A null branch name leaves out its row rather than showing an empty text.
                info.branchName?.let { Text(it) }
                // The format string gets the received points first, then the used points.
                Text(stringResource(R.string.transaction_points, info.receivedPoint, info.usedPoint))
                if (info.isDisplaySurvey) {
                    // The click hands surveyRequestCoroutine to viewModel.launch instead of
                    // running it in the composable.
                    Button(onClick = { viewModel.launch { viewModel.surveyRequestCoroutine() } }) {
                        Text(stringResource(R.string.transaction_survey))
                    }
                }
                if (viewModel.surveyErrorState.value) Text(stringResource(R.string.my_coupon_error))
            }
            is ErrorState -> TextButton(onClick = { viewModel.restartCountdown() }) {
                // The label joins the error and retry strings with " - ". Tapping it calls
                // restartCountdown.
                Text(stringResource(R.string.my_coupon_error) + " - " + stringResource(R.string.my_coupon_retry))
            }
            else -> CircularProgressIndicator()
        }
    }
}
