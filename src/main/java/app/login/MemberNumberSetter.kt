/*
 * Wraps a member-number callback: it forwards the value, then stores it in memberNoState and sets
 * loadingState to false.
 */
package app.login

import androidx.compose.runtime.MutableState

class MemberNumberSetter(
    private val delegate: (String) -> Unit,
    private val memberNoState: MutableState<String>,
    private val loadingState: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(memberNo: String) {
        delegate(memberNo)
        memberNoState.value = memberNo
        loadingState.value = false
    }
}
