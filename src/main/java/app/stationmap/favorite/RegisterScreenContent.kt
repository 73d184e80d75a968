/*
 * One composable class serves several screens, and kind chooses which one is drawn: a favorite
 * station list with search and error handling, a registration form, a result dialog, a consent
 * info screen, or an alert bottom sheet. Each branch casts source, extra and items to its own
 * types, so each caller must fill the slots to match the kind it passes. Values backed by state
 * are read with .value during composition, so a change recomposes the branch. User events reach
 * onAction either directly or through remembered forwarders.
 */
package app.stationmap.favorite

import A0.v1_2
import R.e0_2
import alert.AlertData
import alert.AlertRevealEffect
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import callbacks.ActionCallback
import com.galrifen.android.account.presentation.register.ConsentType
import components.ConsentInfoContent
import components.LoadingContent
import consent.ConsentRegisterState
import consentinfo.ConsentInfoViewModel
import dialogs.AlertBottomSheet
import dialogs.ResultDialog
import account.error.BaseErrorType
import handlers.ActionForwarder
import handlers.AlertConfirmHandler
import misc.ErrorContent
import register.RegisterFormContent
import result.DialogResult
import sheet.DismissHandler
import uistate.AddressSource
import uistate.DataState
import uistate.EmptyState
import uistate.LoadingState

/**
 * Composable content shared by several screens; [kind] selects which one is shown.
 */
class RegisterScreenContent(
    val source: Any?,
    val extra: Any?,
    val items: Any?,
    val onAction: (Any?) -> Unit,
    val kind: Int
) {

    /**
     * This constructor fixes kind to 0. Its parameter order differs from the primary constructor:
     * onAction comes second and extra third.
     */
    constructor(
        source: AddressSource,
        onAction: (Any?) -> Unit,
        extra: e0_2,
        items: List<*>
    ) : this(source, extra, items, onAction, 0)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val state = source as AddressSource
                // The checks run in order. EmptyState shows a loading view. A LoadingState whose
                // throwable is a BaseErrorType replaces the whole screen with an error. Every
                // other state keeps the search bar visible.
                if (state is EmptyState) {
                    LoadingContent()
                } else if (state is LoadingState && state.throwable is BaseErrorType) {
                    // The top-level retry and the inline retry below wrap onAction with different
                    // codes, 13 and 14, so the receiver can tell them apart.
                    val onRetry = remember(onAction) { ActionCallback(onAction, 13) }
                    ErrorContent(
                        error = state.throwable,
                        onRetry = onRetry
                    )
                } else {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = A.o_2.c,
                        horizontalAlignment = e0.c_2.n
                    ) {
                        // Search events are forwarded to onAction. The forwarder is remembered per
                        // onAction instance.
                        val onSearch = remember(onAction) { ActionForwarder(onAction, 4) }
                        val searchState = extra as e0_2
                        FavoriteSearchBar(searchState, onSearch)
                        if (state is DataState) {
                            // The casts to List<Nothing> satisfy the generic parameters without
                            // checking the element types.
                            FavoriteStationList(
                                searchState,
                                onAction,
                                state.data as List<Nothing>,
                                items as List<Nothing>
                            )
                        } else if (state is LoadingState) {
                            // This branch is reached for a LoadingState whose throwable is not a
                            // BaseErrorType. The error is then shown below the search bar rather
                            // than replacing the screen.
                            val onRetry = remember(onAction) { ActionCallback(onAction, 14) }
                            ErrorContent(
                                error = state.throwable,
                                onRetry = onRetry
                            )
                        }
                    }
                }
            }
            1 -> {
                val viewModel = source as ConsentRegisterState
                // Every field is read for its current value, and nothing is cached here. The extra
                // slot carries the ConsentType and the items slot carries the list.
                RegisterFormContent(
                    viewModel.firstName.value,
                    viewModel.lastName.value,
                    viewModel.email.value,
                    viewModel.phoneNumber.value,
                    viewModel.idCardNumber.value,
                    viewModel.address.value,
                    viewModel.province.value,
                    viewModel.district.value,
                    viewModel.subDistrict.value,
                    viewModel.postalCode.value,
                    viewModel.birthDate.value,
                    viewModel.gender.value,
                    viewModel.hasReferralCode.value,
                    viewModel.referralCode.value,
                    viewModel.isTermsAccepted.value,
                    viewModel.isPrivacyAccepted.value,
                    viewModel.isMarketingAccepted.value,
                    viewModel.isFormValid.value,
                    extra as ConsentType,
                    items as List<Nothing>,
                    viewModel.isLoading.value,
                    viewModel.showConsentPopup.value,
                    onAction
                )
            }
            2 -> {
                // In this branch, extra must be a no-argument callback and items a composable
                // lambda.
                ResultDialog(
                    source as DialogResult,
                    extra as () -> Unit,
                    items as @Composable () -> Unit,
                    onAction
                )
            }
            3 -> {
                // fullName() is called again on every composition of this branch.
                val viewModel = source as ConsentInfoViewModel
                ConsentInfoContent(
                    viewModel.email.value,
                    viewModel.fullName(),
                    viewModel.phoneNumber.value,
                    viewModel.isPhoneVerified.value,
                    viewModel.otpState.value,
                    extra as ConsentType,
                    items as List<Nothing>,
                    viewModel.isTermsAccepted.value,
                    viewModel.isPrivacyAccepted.value,
                    viewModel.isLoading.value,
                    onAction
                )
            }
            else -> {
                // The alert may be null, and in that case this branch draws nothing.
                val alert = source as AlertData?
                if (alert != null) {
                    val sheetState = extra as v1_2
                    // The reveal effect is remembered per sheetState. The LaunchedEffect is keyed
                    // on Unit, so it starts once when the branch enters composition and is not
                    // restarted even if the effect instance changes.
                    val revealEffect = remember(sheetState) { AlertRevealEffect(sheetState, null) }
                    LaunchedEffect(Unit, revealEffect)
                    val onDismiss = items as () -> Unit
                    // The confirm handler is keyed on all four inputs, so a change to any of them
                    // rebuilds it.
                    val onConfirm = remember(alert, sheetState, onDismiss, onAction) {
                        AlertConfirmHandler(alert, sheetState, onDismiss, onAction, 10)
                    }
                    // The close handler wraps onDismiss and is rebuilt only when onDismiss
                    // changes.
                    val onClose = remember(onDismiss) { DismissHandler(29, onDismiss) }
                    AlertBottomSheet(alert, onConfirm, onClose)
                }
            }
        }
    }

}
