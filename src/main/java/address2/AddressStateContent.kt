/*
 * Chooses the screen body from a state object inside AnimatedContent. EmptyState shows a
 * full-screen loading indicator, LoadingState shows an info banner whose action runs onAddAddress,
 * and any other state shows the scrolling address list built by AddressListContent.
 * LoadAddressesJob sets EmptyState before a first load, sets LoadingState with the caught error,
 * and sets CategoryUiState on success, which falls into the list branch.
 */
package address2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.address2.UserAddress
import app.address2.ui.clickAction
import app.compose.status.StatusComposables
import app.compose.util.ScreenComposables
import app.compose.util.ScreenComposablesKt
import app.ui.indicator.LoadingIndicatorStyles
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.myaddress.presentation.composable.UserAddressInfoType
import uistate.EmptyState
import uistate.LoadingState

class AddressStateContent(
    val onAddAddress: () -> Unit,
    val headerContent: @Composable () -> Unit,
    val language: SupportedLanguage,
    val selectedItem: UserAddress,
    val showSwitch: Boolean,
    val selectedKey: String?,
    val onSelect: (UserAddress) -> Unit,
    val defaultKey: String?,
    val footerContent: @Composable () -> Unit,
    val onAddClick: () -> Unit,
    val addresses: List<UserAddress>,
    val onDelete: (UserAddress) -> Unit
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, state: Any) {
        // state is typed Any, so the else branch takes CategoryUiState and every other value not
        // matched above.
        when (state) {
            is EmptyState -> ScreenComposablesKt.LoadingIndicatorDefault(LoadingIndicatorStyles.screenStyle)
            is LoadingState -> StatusComposables.InfoBanner(
                title = null,
                action = clickAction(onAddAddress)
            )
            else -> {
                // remember has no keys, so the type list is computed once and kept while this
                // branch stays in composition.
                val addressTypes = remember { UserAddressInfoType.allTypes() }
                // Fields are renamed on the way: showSwitch becomes selectionMode, selectedKey
                // currentKey and defaultKey pinnedKey.
                val content = AddressListContent(
                    items = addresses,
                    headerContent = headerContent,
                    language = language,
                    selectedItem = selectedItem,
                    addresses = addressTypes,
                    selectionMode = showSwitch,
                    currentKey = selectedKey,
                    onSelect = onSelect,
                    pinnedKey = defaultKey,
                    footerContent = footerContent,
                    onAddClick = onAddClick,
                    onDelete = onDelete
                )
                // The list gets 12dp top and 16dp bottom padding.
                ScreenComposables.ScreenList(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(top = 12.dp, bottom = 16.dp),
                    content = content
                )
            }
        }
    }
}
