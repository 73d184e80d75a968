/*
 * Builds the address screen's lazy list as a function over LazyListScope, adding items in a fixed
 * order: the header, three intro blocks, a CouponTabsContent block, five list headers, then either
 * two empty-list items or one keyed row per address. AddressStateContent builds it and hands it to
 * ScreenList as list content. Rendering of each row is handed to AddressListItemContent, which
 * gets the same flags and callbacks.
 */
package address2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.address2.UserAddress
import app.coupon.ui.CouponTabsContent
import app.ui.components2.KoinDefinitionDispatcher
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.myaddress.presentation.composable.UserAddressInfoType

class AddressListContent(
    val items: List<UserAddress>,
    val headerContent: @Composable () -> Unit,
    val language: SupportedLanguage,
    val selectedItem: UserAddress,
    val addresses: List<UserAddressInfoType>,
    val selectionMode: Boolean,
    val currentKey: String?,
    val onSelect: (UserAddress) -> Unit,
    val pinnedKey: String?,
    val footerContent: @Composable () -> Unit,
    val onAddClick: () -> Unit,
    val onDelete: (UserAddress) -> Unit
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        scope.item { headerContent.invoke() }
        scope.item(content = AddressInfoCallback.introFirst)
        scope.item(content = AddressInfoCallback.introSecond)
        scope.item(content = AddressInfoCallback.introThird)
        scope.item {
            CouponTabsContent(
                language = language,
                selectedItem = selectedItem,
                addresses = addresses,
                selectionMode = selectionMode,
                currentKey = currentKey,
                onSelect = onSelect,
                pinnedKey = pinnedKey,
                footerContent = footerContent,
                onAddClick = onAddClick
            ).invoke()
        }
        scope.item(content = AddressInfoCallback.listHeaderFirst)
        scope.item(content = AddressInfoCallback.listHeaderSecond)
        scope.item(content = AddressInfoCallback.listHeaderThird)
        scope.item(content = AddressInfoCallback.listHeaderFourth)
        scope.item(content = AddressInfoCallback.listHeaderFifth)

        // An empty list shows the two empty-list items instead of rows, so the headers above
        // appear in both cases.
        if (items.isEmpty()) {
            scope.item(content = AddressInfoCallback.emptyListFirst)
            scope.item(content = AddressInfoCallback.emptyListSecond)
        } else {
            // Row keys come from the object built with 22 and are applied to each address; Compose
            // requires keys in a lazy list to be unique, so two addresses mapping to the same key
            // would fail at layout.
            val itemKey = KoinDefinitionDispatcher(22)
            // contentType is null for every row, so all rows share one reuse pool; items is passed
            // as both addresses and allAddresses, so the row's index lookup and its last-row
            // divider check read the same list.
            scope.items(
                count = items.size,
                key = { index -> itemKey.invoke(items[index]) },
                contentType = { null }
            ) { idx ->
                AddressListItemContent(
                    addresses = items,
                    selectionMode = selectionMode,
                    language = language,
                    selectedKey = currentKey,
                    addressList = addresses,
                    defaultKey = pinnedKey,
                    onSelect = onSelect,
                    onDelete = onDelete,
                    allAddresses = items
                ).invoke(this, idx)
            }
        }
    }
}
