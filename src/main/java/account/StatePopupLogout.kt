/*
 * Describes a logout confirmation popup: default title and description strings, a visibility flag
 * Compose observes, and two click handlers.
 */
package account

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.galrifen.android.R

internal data class StatePopupLogout(
    val titleRes: Int = R.string.logout_popup_title,
    val descRes: Int = R.string.logout_popup_desc,
    val isVisible: MutableState<Boolean> = mutableStateOf(false),
    val onClickedPrimaryButton: () -> Unit,
    val onClickedSecondaryButton: () -> Unit = {},
)
