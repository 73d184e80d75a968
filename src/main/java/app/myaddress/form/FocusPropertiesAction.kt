/*
 * Returns a focus-properties callback that sets the next focus target to the given requester.
 * Every case index, including ones outside 0 to 3, performs the same assignment, so caseIndex does
 * not change the result.
 */
package app.myaddress.form

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

internal fun FocusPropertiesAction(caseIndex: Int, target: FocusRequester): (FocusProperties) -> Unit {
    return { focusProperties ->
        when (caseIndex) {
            0 -> focusProperties.next = target
            1 -> focusProperties.next = target
            2 -> focusProperties.next = target
            3 -> focusProperties.next = target
            else -> focusProperties.next = target
        }
    }
}
