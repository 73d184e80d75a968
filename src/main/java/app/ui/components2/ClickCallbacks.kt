package app.ui.components2

import androidx.compose.ui.text.input.TextFieldValue
import app.redemption3.RedeemItem
import app.ui.screens2.toRewardListType

/**
 * Forwards an input to [action]: kind 0 a text of at most six characters with whether it is complete,
 * kinds 1 and 2 an item with its reward list type (only when it has one), others a string with its source.
 */
class ClickCallbacks(
    private val action: (Any, Any) -> Unit,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val v = input as TextFieldValue
                // Longer texts never reach action; the flag is true only at exactly six, e.g.
                // "12345" gives false, "1234567" nothing.
                if (v.text.length <= 6) {
                    action(v.text, v.text.length == 6)
                }
            }
            1 -> {
                val item = input as RedeemItem
                // Items without a reward list type are ignored.
                val type = item.toRewardListType()
                if (type != null) action(item, type)
            }
            2 -> {
                val item = input as RedeemItem
                val type = item.toRewardListType()
                if (type != null) action(item, type)
            }
            // Kinds 3 and above need a String input, else ClassCastException.
            3 -> action(input as String, "from_banner")
            else -> action(input as String, "from_item")
        }
    }
}
