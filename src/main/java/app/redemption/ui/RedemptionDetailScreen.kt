/*
 * Draws a redemption campaign's detail from RedemptionDetailViewModel and turns its dialog state
 * into Material alert dialogs. The point balance comes from a flow. The campaign, the processing
 * flag and the dialog are read from the view model's state values. Every button sends an action
 * back through onAction. Dialogs close through HideDialogState, with a different number for some
 * dialogs, and some confirmations chain further actions, such as opening login or my coupons.
 */
package app.redemption.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrifen.android.R

/**
 * A campaign's detail (coupon, privilege or premium product): its name, points, description and
 * conditions, the redeem button and the dialogs [RedemptionDetailViewModel] raises.
 */
@Composable
fun RedemptionDetailScreen(viewModel: RedemptionDetailViewModel) {
    // The balance starts as null, so its line stays hidden until the flow emits.
    val points = viewModel.pointState.collectAsState(null).value
    // Any state but UiState.Success, including Initial, leaves campaign null, so only the spinner
    // shows.
    val campaign = (viewModel._campaignState.value as? UiState.Success)?.data
    // Back on the detail (from login, the web view, my coupons or the OTP step): what the view model left to do then.
    LaunchedEffect(viewModel) {
        // The callback runs and is then cleared. The next time this screen enters composition,
        // only a newly set callback runs.
        viewModel.onNavigateBackCallback?.invoke()
        viewModel.onNavigateBackCallback = null
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        if (campaign == null) {
            CircularProgressIndicator()
        } else {
            Text(campaign.name)
            Text(stringResource(R.string.redeem_points, campaign.pointPerUnit))
            points?.let { Text(stringResource(R.string.redeem_my_points, it)) }
            Text(campaign.detail)
            Text(campaign.condition)
            // The label follows campaign.isFavorite. The toggle itself belongs to the view model.
            TextButton(onClick = { viewModel.onAction(ToggleFavorite) }, Modifier.testTag("favorite")) {
                Text(stringResource(if (campaign.isFavorite) R.string.redeem_favorite_on else R.string.redeem_favorite))
            }
            // The button is disabled while the view model reports a redeem in progress, so a
            // second tap can't start another.
            Button(onClick = { viewModel.onAction(ApplyCouponClick) }, Modifier.testTag("redeem"), enabled = !viewModel._isProcessingRedeem.value) {
                Text(stringResource(R.string.redeem_button))
            }
        }
    }
    // This is read from the view model's state on each composition. The login dialog's confirm
    // first records the choice, then hides the dialog, then opens login, in that order. Its cancel
    // only records the choice and hides the dialog.
    when (val dialog = viewModel._event.value) {
        is ConfirmDialog -> AlertDialog(
            onDismissRequest = { viewModel.onAction(HideDialogState(2)) },
            text = { Text(stringResource(R.string.redeem_confirm, dialog.info.name, dialog.info.pointPerUnit)) },
            confirmButton = { TextButton(onClick = { viewModel.onAction(ClickLoginDialog(true)) }) { Text(stringResource(R.string.redeem_ok)) } },
            dismissButton = { TextButton(onClick = { viewModel.onAction(HideDialogState(2)) }) { Text(stringResource(R.string.redeem_cancel)) } },
        )
        is LoginDialog -> AlertDialog(
            onDismissRequest = { viewModel.onAction(HideDialogState(3)) },
            text = { Text(stringResource(R.string.redeem_login)) },
            confirmButton = {
                TextButton(onClick = { viewModel.onAction(RedemptionActionConfirm(true)); viewModel.onAction(HideDialogState(3)); viewModel.onAction(OpenLogin) }) {
                    Text(stringResource(R.string.redeem_login_button))
                }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.onAction(RedemptionActionConfirm(false)); viewModel.onAction(HideDialogState(3)) }) {
                    Text(stringResource(R.string.redeem_cancel))
                }
            },
        )
        is CouponDialog -> AlertDialog(
            onDismissRequest = { viewModel.onAction(HideDialogState(3)) },
            text = { Text(stringResource(R.string.redeem_success, dialog.redeemResult.name)) },
            confirmButton = { TextButton(onClick = { viewModel.onAction(HideDialogState(3)); viewModel.onAction(OpenMyCoupon) }) { Text(stringResource(R.string.redeem_to_my_coupon)) } },
        )
        is ExpiredDialog -> AlertDialog(
            onDismissRequest = { viewModel.onAction(HideDialogState(1)) },
            text = { Text(stringResource(R.string.redeem_success, campaign?.name.orEmpty())) },
            confirmButton = { TextButton(onClick = { viewModel.onAction(RedeemClick) }) { Text(stringResource(R.string.coupon_use)) } },
            dismissButton = { TextButton(onClick = { viewModel.onAction(HideDialogState(1)); viewModel.onAction(OpenMyCoupon) }) { Text(stringResource(R.string.redeem_to_my_coupon)) } },
        )
        is BonusSuccessDialog -> AlertDialog(
            onDismissRequest = { viewModel.onAction(HideDialogState(3)) },
            text = { Text(stringResource(R.string.redeem_bonus, dialog.receivedPoint ?: 0.0)) },
            confirmButton = { TextButton(onClick = { viewModel.onAction(HideDialogState(3)); viewModel.onAction(GoToBirthdayBonusTransactionPage(dialog.transactionId)) }) { Text(stringResource(R.string.close)) } },
        )
        // PromotionUpdate is matched before else so that it doesn't reach the failure dialog.
        // NetworkErrorDialog, UnknownErrorDialog and any other unmatched state do reach it.
        PromotionUpdate -> Unit
        else -> AlertDialog(
            onDismissRequest = { viewModel.onAction(HideDialogState(3)) },
            text = { Text(stringResource(R.string.redeem_failed)) },
            confirmButton = { TextButton(onClick = { viewModel.onAction(HideDialogState(3)) }) { Text(stringResource(R.string.close)) } },
        )
    }
}
