/*
 * Renders, as a composable lambda, either a date range dialog or the account page header, picked
 * by a mode fixed at construction. The two public constructors put differently typed arguments
 * into shared untyped slots, and invoke casts them back according to the mode. In the dialog, one
 * caller-owned state collects the card's selection and another tracks whether confirming is
 * allowed. On the account page, both states hold UI states that are read during composition.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import account.AccountViewModel
import app.account.info.AccountInfo
import app.uistate.AccountUiState
import app.ui.screens2.AccountPageHeader
import app.ui.screens2.DateRangeCard
import app.ui.screens2.TwoOptionRow
import com.galrifen.android.core.constant.SupportedLanguage
import java.time.LocalDate

/**
 * Content of two screens. Mode 0 is the date range dialog; mode 1 is the account page, where
 * [startDate] holds the view model, [endDate] a string, [minDate] the account info and
 * [language] a further callback.
 */
@Suppress("UNCHECKED_CAST")
class AccountScreenContent private constructor(
    private val mode: Int,
    private val startDate: Any?,
    private val endDate: Any?,
    private val minDate: Any?,
    private val language: Any?,
    private val onStartDateSelected: () -> Unit,
    private val onEndDateSelected: (Any?) -> Unit,
    private val flowState: MutableState<*>,
    private val showDialogState: State<*>
) : @Composable () -> Unit {

    /**
     * Dialog mode: colorState receives the selection and state the confirm flag, so state must
     * hold a Boolean, because its value is read as one.
     */
    constructor(
        startDate: LocalDate,
        endDate: LocalDate,
        minDate: LocalDate,
        language: SupportedLanguage,
        onDateRange: () -> Unit,
        onPick: (Any?) -> Unit,
        colorState: MutableState<*>,
        state: MutableState<*>
    ) : this(0, startDate, endDate, minDate, language, onDateRange, onPick, colorState, state)

    /**
     * Account mode reorders the slots: viewModel goes to startDate, title to endDate, accountInfo
     * to minDate and onAction to language. Both states must hold AccountUiState values.
     */
    constructor(
        viewModel: AccountViewModel,
        title: String,
        accountInfo: AccountInfo,
        onDateRange: () -> Unit,
        onPick: (Any?) -> Unit,
        onAction: () -> Unit,
        colorState: MutableState<*>,
        state: State<*>
    ) : this(1, viewModel, title, accountInfo, onAction, onDateRange, onPick, colorState, state)

    @Composable
    override fun invoke() {
        // Only the public constructors set mode, to 0 or 1, so else means account mode and each
        // cast matches its slot.
        when (mode) {
            0 -> Column(
                modifier = Modifier
                    .width(300.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(Color.White)
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val selectionState = flowState as MutableState<Any?>
                // Remembered so DateRangeCard keeps one callback instance across recompositions;
                // it stores the card's selection in the caller's state.
                val onSelectionChanged: (Any?) -> Unit = remember { { selectionState.value = it } }
                val confirmEnabledState = showDialogState as MutableState<Boolean>
                val onValidityChanged: (Boolean) -> Unit = remember { { confirmEnabledState.value = it } }
                DateRangeCard(
                    startDate = startDate as LocalDate,
                    endDate = endDate as LocalDate,
                    minDate = minDate as LocalDate,
                    language = language as SupportedLanguage,
                    onStartDateSelected = onSelectionChanged,
                    onEndDateSelected = onValidityChanged
                )

                // Reads selectionState on click, not during composition, so confirming forwards
                // the latest selection to the constructor's onPick.
                val onConfirm: () -> Unit = remember(onEndDateSelected) {
                    { onEndDateSelected(selectionState.value) }
                }
                // Reading the flag here makes the row recompose with the card's latest validity;
                // the row's first action is the constructor's onDateRange.
                TwoOptionRow(onStartDateSelected, onConfirm, confirmEnabledState.value)
            }

            else -> {
                // Reading these state values during composition makes the header recompose when
                // they change.
                val uiState = flowState.value as AccountUiState
                val viewModel = startDate as AccountViewModel
                val page = viewModel.currentPage.value
                val secondUiState = showDialogState.value as AccountUiState
                // Remembered per view model so the header gets stable callbacks until the view
                // model instance changes.
                val onNavigate = remember(viewModel) { viewModel::onNavigate }
                val onLogout: () -> Unit = remember(viewModel) { viewModel::onLogout }
                val onTrackClicked = remember(viewModel) { viewModel::onTrackClicked }
                AccountPageHeader(
                    uiState,
                    page,
                    "4.2.3",
                    endDate as String,
                    minDate as AccountInfo,
                    secondUiState,
                    onStartDateSelected,
                    onNavigate,
                    onEndDateSelected,
                    language as () -> Unit,
                    onLogout,
                    onTrackClicked
                )
            }
        }
    }
}
