/*
 * Renders a coupon's detail by reading three view model states on each composition: couponState
 * picks the body, buttonState picks the action under a loaded coupon, and contentState decides
 * whether the code dialog shows. The body is the loaded coupon, a retry when the state is an error
 * or showError is set, or a spinner otherwise. Using the coupon launches UseCouponJob, the
 * dialog's confirm button launches ReloadCouponDetailJob, and both close paths set
 * CouponDismissedState.
 */
package app.reward.coupon

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galrifen.android.R
import com.galrifen.android.core.navigator.MyCouponDetailRoute
import com.galrifen.android.reward.presentation.mycoupondetail.MyCouponButtonType
import coupon.CouponDetailEntity
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import uistate.CategoryUiState
import uistate.ErrorState

/**
 * My coupon detail: the coupon [CouponDetailViewModel] loads (by id, or by code when opened from
 * the reward history), its state button, and the dialog with its code once the member uses it.
 */
@Composable
fun MyCouponDetailScreen(route: MyCouponDetailRoute) {
    // The factory runs only once per owner, so the id (empty when null) and the history flag are
    // fixed when the view model is created.
    val viewModel: CouponDetailViewModel = viewModel {
        GlobalContext.get().get { parametersOf(route.id.orEmpty(), route.isOpenFromRewardHistory) }
    }
    val state = viewModel.couponState.value
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        when {
            state is CategoryUiState<*> -> {
                // The data is cast to CouponDetailEntity without a check, so any other type throws
                // ClassCastException.
                val coupon = state.data as CouponDetailEntity
                Text(coupon.name)
                coupon.detail?.let { Text(it) }
                // The button state must be a non-null MyCouponButtonType; the when covers all four
                // values, and IDLE draws nothing.
                when (viewModel.buttonState.value as MyCouponButtonType) {
                    MyCouponButtonType.READY -> Button(onClick = { viewModel.launch { UseCouponJob(viewModel).run() } }) {
                        Text(stringResource(R.string.coupon_use))
                    }
                    MyCouponButtonType.USED -> Text(stringResource(R.string.my_coupon_tab_used))
                    MyCouponButtonType.EXPIRED -> Text(stringResource(R.string.my_coupon_tab_expired))
                    MyCouponButtonType.IDLE -> Unit
                }
            }
            // The loaded branch is tested first, so showError only takes effect while no coupon is
            // loaded; the retry goes through the companion load with this view model.
            state is ErrorState || viewModel.showError.value == true -> TextButton(onClick = { CouponDetailViewModel.load(viewModel) }) {
                Text(stringResource(R.string.my_coupon_error) + " - " + stringResource(R.string.my_coupon_retry))
            }
            else -> CircularProgressIndicator()
        }
    }
    // The dialog is composed after the Column and independently of the body, so it appears over
    // any body state.
    val dialog = viewModel.contentState.value
    if (dialog is CouponDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.setContentState(CouponDismissedState) },
            title = { Text(dialog.name) },
            text = { Text(stringResource(R.string.coupon_code, dialog.serial.orEmpty())) },
            confirmButton = {
                if (dialog.isShowConfirmUseButton) {
                    // The confirm-use button is present only when the dialog's
                    // isShowConfirmUseButton is set.
                    TextButton(onClick = { viewModel.launch { ReloadCouponDetailJob(viewModel).run() } }) {
                        Text(stringResource(R.string.coupon_mark_used))
                    }
                }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.setContentState(CouponDismissedState) }) { Text(stringResource(R.string.close)) }
            },
        )
    }
}
