/*
 * Draws the account screen from its constructor inputs. The menu list appears when listState holds
 * data, and an action sheet appears when loadState holds data. invoke keeps three remembered
 * flags: showMenuSheet, showSuccess and showFailure. The two interest sheet states write the
 * success and failure flags from their callbacks, and those flags pick the message overlay. The
 * list rows receive both sheet states, the dialog state, the title and the message, so they can
 * open sheets or dialogs. The page value opens one of the two interest sheets.
 */
package account

import action.ActionProvider
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.register2.InterestBottomSheetState
import app.compose2.AccountDialog
import loading.LoadingIndicator
import app.interest.partner.InterestPartnerBottomSheet
import app.interest.partner.InterestPartnerBottomSheetState
import app.ui.screens2.InterestBottomSheet
import app.ui.screens2.MessageOverlay
import com.galrifen.android.account.graph.AccountPage
import kotlinx.coroutines.launch
import uistate.AddressSource
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.LoadingState

/**
 * All inputs come through the constructor, so invoke needs only the scaffold padding; placeholder
 * is the SnackbarHostState handed to every MessageOverlay.
 */
class AccountContent(
    private val loadState: CategoryUiState,
    private val listState: CategoryUiState,
    private val actionHandler: ActionProvider?,
    private val onRefresh: () -> Unit,
    private val onItemClick: (Any?) -> Unit,
    private val placeholder: SnackbarHostState,
    private val page: AccountPage.Page?,
    private val onItemSelect: (Any?) -> Unit,
    private val onSubmit: (Any?, Any?) -> Unit,
    private val onDismiss: () -> Unit,
    private val sheetState: MutableState<AccountDialogState>,
    private val title: String,
    private val message: String
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(paddingValue: PaddingValues) {
        // remember has no keys, so these flags survive recomposition but reset when this call
        // leaves the composition.
        val showMenuSheet = remember { mutableStateOf(false) }
        val showSuccess = remember { mutableStateOf(false) }
        val showFailure = remember { mutableStateOf(false) }
        // The effect reruns whenever loadState changes by equality, so the action sheet shows only
        // while loadState is an AddressSource and closes on any other state.
        LaunchedEffect(loadState) {
            showMenuSheet.value = loadState is AddressSource<*>
        }
        // skipPartiallyExpanded makes the sheet move straight between hidden and fully expanded.
        val interestSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // remember has no keys, so this state and its callbacks are built once and keep calling
        // the onRefresh of the AccountContent that first composed them.
        val interestSheet = remember {
            InterestBottomSheetState(interestSheetState).apply {
                onRestaurantSelect = {
                    setVisible(false)
                    showSuccess.value = true
                }
                onSearch = { showFailure.value = true }
                onSchoolSelect = { onRefresh() }
            }
        }
        val partnerSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val partnerSheet = remember {
            InterestPartnerBottomSheetState(partnerSheetState).apply {
                onBeaconSelect = {
                    setVisible(false)
                    showSuccess.value = true
                }
                onSearch = { showFailure.value = true }
                onSchoolSelect = { onRefresh() }
            }
        }
        // If listState holds no data, no list box is drawn, but the sheets, dialog and overlays
        // below are still composed.
        if (listState is AddressSource<*>) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValue)
                    .background(Color.White)
            ) {
                LazyColumn(
                    modifier = Modifier,
                    contentPadding = PaddingValues(vertical = 0.dp)
                ) {
                    accountMenuItems(listState, onItemSelect, onSubmit, interestSheet, partnerSheet, onDismiss, sheetState, title, message)
                }
            }
        }
        if (showMenuSheet.value) {
            // The scope and sheet state are created inside the if, so both are new each time
            // showMenuSheet turns true, and the scope is cancelled when the sheet leaves
            // composition.
            val scope = rememberCoroutineScope()
            val menuSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            if (actionHandler != null) {
                // Launches the hide on the scope and calls onRefresh right away, without waiting
                // for the hide to finish.
                val onSheetDismiss = {
                    scope.launch(block = AccountRefreshSuspend(menuSheetState))
                    onRefresh()
                }
                // Falls back to an empty list when loadState is no AddressSource or its data is
                // null; non-null data must be a List, or the cast throws.
                @Suppress("UNCHECKED_CAST")
                val items = ((loadState as? AddressSource<*>)?.data as List<Any?>?) ?: emptyList()
                actionHandler.BottomSheet(menuSheetState, onSheetDismiss, items, onItemClick)
            }
        }
        // LoadingState shows a message overlay, while EmptyState, compared with equals, shows the
        // loading indicator; other states add neither.
        if (loadState is LoadingState) {
            MessageOverlay(placeholder, 2131231126, stringResource(2131886430))
        } else if (loadState == EmptyState) {
            LoadingIndicator()
        }
        // The dialog is composed on every pass with the current sheetState value.
        AccountDialog(sheetState.value)
        // Inspection mode skips the real sheets so previews render without them.
        if (!LocalInspectionMode.current) {
            InterestBottomSheet(interestSheet)
            InterestPartnerBottomSheet(partnerSheet)
        }
        // Success wins over failure: if both flags are set, only success shows, and failure
        // appears after success is dismissed.
        if (showSuccess.value) {
            MessageOverlay(
                placeholder,
                2131231116,
                stringResource(2131886710),
                Color.Black.copy(alpha = 0.6f),
                onDismiss = { showSuccess.value = false }
            )
        } else if (showFailure.value) {
            MessageOverlay(
                placeholder,
                2131231099,
                stringResource(2131886773),
                Color.Black.copy(alpha = 0.6f),
                onDismiss = { showFailure.value = false }
            )
        }
        // Opens the sheet matching the requested page whenever the page changes.
        LaunchedEffect(page) {
            // A null page or any other value opens nothing, and setting the same page again starts
            // no new effect because the key is unchanged.
            when (page) {
                AccountPage.Page.ONE -> partnerSheet.setVisible(true)
                AccountPage.Page.TWO -> interestSheet.setVisible(true)
                else -> {}
            }
        }
    }
}
