/*
 * Renders one of two pieces of composable button content, picked by a kind number that the chosen
 * public constructor fixes. The first constructor sets up a redeem status badge wired to an action
 * callback. The second sets up a centered text label with a given style. Content and callback are
 * stored as Any?, so invoke casts them back to the types the matching constructor took.
 */
package app.redemption.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.compose.util.ComposeUtils
import app.compose2.ScreenComposables
import app.redemption3.RedemptionItemDetail
import com.galrifen.android.redemption.R
import uistate.AddressSource
import uistate.CategoryUiState

// Kind 0 shows the redeem status badge; any other kind shows the primary button label.
class AnimatedButtonContent private constructor(
    private val kind: Int,
    private val visible: Boolean,
    private val enabled: Boolean,
    private val content: Any?,
    private val callback: Any?,
) {

    /**
     * Builds kind 0, where enabled is passed on to the badge as its compact flag rather than as an
     * enabled state.
     */
    constructor(
        content: AddressSource,
        visible: Boolean,
        enabled: Boolean,
        callback: Function1<Any?, Any?>,
    ) : this(0, visible, enabled, content, callback)

    /**
     * Builds kind 1, where the callback slot holds the label's TextStyle rather than a function.
     */
    constructor(
        visible: Boolean,
        enabled: Boolean,
        content: String,
        callback: TextStyle,
    ) : this(1, visible, enabled, content, callback)

    @Composable
    operator fun invoke(scope: Any?)  {
        when (kind) {
            0 -> {
                // A content value that is not a CategoryUiState, or one with null content, leaves
                // detail null, so the badge gets a null status and a false birthday flag.
                val categoryState = content as? CategoryUiState
                val detail = categoryState?.content as RedemptionItemDetail?
                @Suppress("UNCHECKED_CAST")
                val onAction = callback as Function1<Any?, Any?>
                // Keyed on onAction, so recompositions reuse one ActionTrigger until a different
                // callback arrives.
                val onStartBirthdayFreeRedeem = remember(onAction) { ActionTrigger(onAction, 7) }

                ScreenComposables.RedeemStatusBadge(
                    redeemStatus = detail?.redeemStatus,
                    visible = visible,
                    compact = enabled,
                    isBirthdayPrivilegeFreeReceiveType = detail?.isBirthdayPrivilegeFreeReceiveType == true,
                    onStartBirthdayFreeRedeem = onStartBirthdayFreeRedeem,
                )
            }
            else -> {
                // Disabled labels use the white50 color, and enabled ones use full white.
                val textColor = ComposeUtils.resolveColor(if (enabled) R.color.white else R.color.white50)
                // When visible, the label is held to one line and ellipsized; otherwise it may
                // wrap with no line limit.
                if (visible) {
                    Text(
                        text = content as String,
                        color = textColor,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = callback as TextStyle,
                    )
                } else {
                    Text(
                        text = content as String,
                        color = textColor,
                        textAlign = TextAlign.Center,
                        style = callback as TextStyle,
                    )
                }
            }
        }
    }
}
