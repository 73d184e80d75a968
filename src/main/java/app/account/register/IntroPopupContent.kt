/*
 * A callable composable that draws one of four registration fragments, picked by kind, and all of
 * them share one MutableState. Kinds 0 and 1 show a secondary-colour label of at most two lines
 * beside a 24 dp info icon, and clicking the icon sets the state to true so the state's holder can
 * react. Kind 2 draws a close icon whose size is the Dp held in the state. Any other kind shows a
 * one-line hint only while the state is false. The type stored in the state must match the kind,
 * or the cast throws ClassCastException during composition.
 */
package app.account.register

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTextStyles

// Renders one of several popup pieces selected by [kind], driven by [state].
internal class IntroPopupContent(val state: MutableState<Any?>, val kind: Int) {

    /**
     * The when on kind runs again on each recomposition, and the reads of state.value in kind 2
     * and the else branch make this call recompose whenever the state changes.
     */
    @Composable operator fun invoke() {
        when (kind) {
            0 -> {
                Row(
                    modifier = Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.register_id_card_format),
                        modifier = Modifier,
                        color = colorResource(R.color.text_secondary),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTextStyles.fieldLabel
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // remember keeps the same lambda across recompositions, so clickable gets a
                    // stable callback, and state is a constructor val that the lambda can capture
                    // once.
                    val onInfoClick = remember { { state.value = true } }
                    Icon(
                        painter = painterResource(R.drawable.ic_info_filled_round),
                        contentDescription = "icon info for id card",
                        modifier = Modifier.size(24.dp).clickable(onClick = onInfoClick)
                    )
                }
            }
            1 -> {
                Row(
                    modifier = Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.register_missing_address),
                        modifier = Modifier,
                        color = colorResource(R.color.text_secondary),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTextStyles.fieldLabel
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // Same stable click lambda as the id-card row; only the label and the content
                    // description differ.
                    val onInfoClick = remember { { state.value = true } }
                    Icon(
                        painter = painterResource(R.drawable.ic_info_filled_round),
                        contentDescription = "icon info for missing address",
                        modifier = Modifier.size(24.dp).clickable(onClick = onInfoClick)
                    )
                }
            }
            2 -> {
                // The state must hold a Dp here: 24.dp, for example, gives a 24 by 24 dp icon, and
                // a Boolean or null throws.
                Icon(
                    painter = painterResource(R.drawable.ic_circle_close),
                    contentDescription = "Close icon of intro popup",
                    modifier = Modifier.size(state.value as Dp)
                )
            }
            else -> {
                // A false state shows the message and true hides it, while null or a non-Boolean
                // throws in the cast.
                if (!(state.value as Boolean)) {
                    Text(
                        text = stringResource(R.string.address_require_message),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTextStyles.hintMessage
                    )
                }
            }
        }
    }
}
