package app.survey

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.error.NetworkError
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.PointHistoryTransactionRoute
import app.redemption3.MonthTransaction
import app.redemption3.Transaction
import app.session.SessionViewModel
import com.galrifen.android.redemption.domain.model.TransactionType
import com.galrifen.android.redemption.domain.usecase.CouponRepository
import com.galrifen.android.redemption.domain.usecase.PointBalanceUseCaseImpl
import com.galrifen.android.redemption.domain.usecase.PointRepository
import com.galrifen.android.redemption.domain.usecase.RedemptionListUseCaseImpl
import kotlinx.coroutines.Job
import uistate.Failure
import uistate.Success

/**
 * Point history (PointHistoryRoute): the member's point balance and transactions by month, filtered by
 * the selected type tab (all, accrual, redemption, expired); a transaction opens its detail.
 */
class ScreenViewModel(
    val redemptionUseCase: CouponRepository,
    private val pointUseCase: PointRepository,
) : SessionViewModel() {
    val transactions = mutableStateOf<List<MonthTransaction>>(emptyList())
    val isLoading = mutableStateOf(false)
    val hasError = mutableStateOf(false)
    val isNetworkError = mutableStateOf(false)
    val selectedType = mutableIntStateOf(TransactionType.ALL.value)
    val points = mutableStateOf<Double?>(null)
    @Volatile private var fetchGeneration = 0
    val navigator get() = repository as NavigationHandler

    suspend fun refresh() {
        (pointUseCase as PointBalanceUseCaseImpl).fetchPointBalance().let { if (it is Success) points.value = it.data }
        fetchTransactions(app.redemption3.TransactionTypeParser.fromValue(selectedType.intValue).type)
    }

    fun fetchTransactions(type: String?): Job {
        // Flags are cleared before the request so an error from an earlier attempt isn't shown
        // during the new load. The request is numbered here, in call order: the launched blocks
        // may start in any order.
        val generation = ++fetchGeneration
        hasError.value = false
        isNetworkError.value = false
        isLoading.value = true
        return launch {
            val result = (redemptionUseCase as RedemptionListUseCaseImpl).fetchRedemptionList(type?.lowercase().orEmpty())
            if (generation != fetchGeneration) return@launch
            isLoading.value = false
            when (result) {
                is Success -> transactions.value = result.data
                // Exactly one error flag is set on failure, and transactions keep their previous value.
                is Failure -> if (result.exception is NetworkError) isNetworkError.value = true else hasError.value = true
            }
        }
    }

    /** Selecting the tab already selected does nothing, so the same list is not fetched again. */
    fun selectType(typeId: Int) {
        if (typeId == selectedType.intValue) return
        val selected = app.redemption3.TransactionTypeParser.fromValue(typeId)
        fetchTransactions(selected.type)
        selectedType.intValue = selected.value
    }

    fun openTransaction(item: Transaction) {
        // The transaction detail has no deep link of its own: it is reached by its route.
        navigator.navController.navigate(PointHistoryTransactionRoute(item.transactionId))
    }
}
