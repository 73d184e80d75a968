/*
 * Draws a full-width padded column with an optional centered description above a large rounded
 * button whose label reflects a redeem status. The status's ordinal is mapped to a case number
 * through RedeemStatusMappings.caseIndex, and that number together with isExisting chooses the
 * button's string resource. The click callback is wrapped by MyTreeScreens.toClickAction, and the
 * button's enabled flag comes straight from isNeedUpdateAddress.
 */
package app.redemption.ui

import A.e_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.util.AddressStrings
import app.compose.util.ComposeUtils
import app.mytree.ui.MyTreeScreens
import app.ui.components.RoundLarge
import app.ui.theme.TextStyles
import com.galrifen.android.redemption.domain.model.RedeemStatus

class RedeemStatusCard(
    private val showLabel: Boolean,
    private val onButtonClick: () -> Unit,
    private val redeemStatus: RedeemStatus?,
    private val isExisting: Boolean,
    private val isNeedUpdateAddress: Boolean
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = e_2.r(Modifier.fillMaxWidth())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The description shows only when showLabel is true; the button always shows.
            if (showLabel) {
                Text(
                    text = AddressStrings.getString(currentComposer, R.string.myrewards_qr_desc),
                    modifier = Modifier.fillMaxWidth(),
                    color = ComposeUtils.getColor(
                        currentComposer,
                        R.color.onPrimaryColor
                    ),
                    textAlign = TextAlign.Center,
                    style = TextStyles.label
                )
            }
            // The click action is built on every composition from the current onButtonClick.
            val onB = MyTreeScreens.toClickAction(onButtonClick)
            // case index of the status in the redeem status switch, -1 without a status
            val statusCase = redeemStatus?.ordinal?.let {
                // The ordinal indexes caseIndex, so its entries must follow the declaration order
                // of RedeemStatus; reordering the enum changes which label each status gets.
                RedeemStatusMappings.caseIndex[it]
            } ?: -1
            // Existing rewards know only cases 1 and 3; for example case 1 shows
            // myrewards_redeemed_desc here but myrewards_qr_invalid_desc for a new reward, and a
            // null status gives -1 and the default label.
            val btnText = if (isExisting) {
                when (statusCase) {
                    1 -> R.string.myrewards_redeemed_desc
                    3 -> R.string.myrewards_qr_error_desc
                    else -> R.string.myrewards_existing_desc
                }
            } else {
                // Cases 4 and 5 get their own labels only on this branch; on the existing branch
                // they fall to myrewards_existing_desc.
                when (statusCase) {
                    1 -> R.string.myrewards_qr_invalid_desc
                    3 -> R.string.myrewards_qr_error_desc
                    4 -> R.string.myrewards_qr_address_required_desc
                    5 -> R.string.myrewards_access_denied_desc
                    else -> R.string.myrewards_qr_btn_desc
                }
            }
            val strBtn = AddressStrings.getString(currentComposer, btnText)
            // The button is clickable only while isNeedUpdateAddress is true, whatever the status.
            RoundLarge(
                modifier = Modifier.fillMaxWidth(),
                onClick = onB,
                cornerRadius = 12.dp,
                contentPadding = PaddingValues(11.dp),
                enabled = isNeedUpdateAddress,
                text = strBtn
            )
        }
    }
}
