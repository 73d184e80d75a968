/*
 * Returns a composable lambda that takes the scaffold's inner padding and picks its body from
 * snapshotId and the runtime type of personalString3. Any snapshotId other than 1 gives a
 * full-size, centered column whose content follows the state. A snapshotId of 1 gives only the
 * emergency call list, and nothing until the state is loaded. The caller's onEvent goes to both
 * the retry action and the list section.
 */
package app.emergencycall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics2.ListSection
import app.compose.error.ErrorContentWithDefaults
import app.compose.html.HtmlText
import app.compose.util.LoadingContainer
import app.compose.util.toDisplayText
import app.emergencycall.domain.usecase.EmergencyCallViewType
import app.reload.ReloadAction
import app.retry.RetryAction
import app.terms.PurposeUiState
import app.terms.TermsUiState
import uistate.AddressSource
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.LoadingState

/**
 * Scaffold content for [personalString3]. With [snapshotId] 1 it shows the emergency call list once the state is
 * [CategoryUiState]. Otherwise it shows the first purpose's content as HTML text on [CategoryUiState], a loader on
 * [EmptyState] and an error with retry on [LoadingState].
 */
internal fun BaseState(
    snapshotId: Int,
    personalString3: AddressSource<*>,
    onEvent: (Any) -> Unit,
): @Composable (PaddingValues) -> Unit =
    { innerPadding ->
        if (snapshotId != 1) {Column(modifier = Modifier.fillMaxSize().padding(innerPadding).navigationBarsPadding(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                // A subtype of AddressSource not matched here leaves the column empty.
                when (personalString3) {
                    is CategoryUiState<*> -> {
                        // paramTerms is cast to TermsUiState, and only the first purpose is used.
                        // An empty purpose list gives null.
                        val despr: PurposeUiState? = (personalString3.paramTerms as TermsUiState).purposes.firstOrNull()
                        // A missing purpose or content falls back to an empty string, so HtmlText
                        // still renders, just with no text.
                        HtmlText(content = despr?.content?.toDisplayText() ?: "", modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp))
                    }

                    is EmptyState -> {
                        LoadingContainer()
                    }

                    is LoadingState -> {
                        // Each screen variant has its own retry action
                        val onRetry = remember<() -> Unit>(onEvent) {
                            // Only onEvent is a key, so the chosen action is kept across
                            // recompositions until onEvent changes. A snapshotId of 0 builds
                            // RetryAction with 12, and any other value builds ReloadAction with 8.
                            if (snapshotId == 0) RetryAction(onEvent, 12) else ReloadAction(onEvent, 8)
                        }
                        // The throwable from the failure state is shown by the error content with
                        // the remembered retry action.
                        ErrorContentWithDefaults(Modifier.fillMaxSize(), throwable = personalString3.throwable, onRetry = onRetry)
                    }
                }
            }} else {
            // Updated on each recomposition, so the check follows the latest personalString3.
            val isLoaded by rememberUpdatedState(personalString3 is CategoryUiState<*>)
            // Until loading completes, this branch draws nothing, not even a loader or an error.
            if (isLoaded) {
                // The generic list type is erased at runtime, so isLoaded verifies only the
                // CategoryUiState class.
                @Suppress("UNCHECKED_CAST")
                val items = (personalString3 as CategoryUiState<List<EmergencyCallViewType>>).paramTerms
                // Only innerPadding is applied here. The navigation bar padding used by the other
                // branch is not added.
                ListSection(onEvent, modifier = Modifier.padding(innerPadding), state = items)
            }
        }
    }
