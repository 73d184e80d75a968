/*
 * Every text click calls onClick, whatever the mode or the clicked item.
 */
package app.account.register

import androidx.compose.ui.text.w_2

internal class TextClickAction(val mode: Int, val onClick: () -> Unit) {

    fun onTextClick(item: w_2) {
        when (mode) {
            0 -> onClick()
            else -> onClick()
        }
    }
}
