/*
 * Renders one address row of the lazy list: the address at the given index inside a Column whose
 * placement changes animate with a stiff spring. In selection mode the row is a block with links
 * that can be clicked to select and can show a default marker; otherwise it is a plain block that
 * only offers delete. A horizontal divider follows every row except the last one of allAddresses.
 */
package address2

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.address2.UserAddress
import app.address2.ui.UserAddressBlock
import app.address2.ui.UserAddressBlockWithLinks
import app.address.AddressUiUtils
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.myaddress.R
import com.galrifen.android.myaddress.presentation.composable.UserAddressInfoType

class AddressListItemContent(
    val addresses: List<UserAddress>,
    val selectionMode: Boolean,
    val language: SupportedLanguage,
    val selectedKey: String?,
    val addressList: List<UserAddressInfoType>,
    val defaultKey: String?,
    val onSelect: (UserAddress) -> Unit,
    val onDelete: (UserAddress) -> Unit,
    val allAddresses: List<UserAddress>
) {

    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // index must be within addresses; AddressListContent passes indices from 0 to items.size -
        // 1 of the same list.
        val address = addresses[index]
        Column(
            modifier = with(item) {
                // animateItem is a LazyItemScope member, hence the with(item) receiver; the
                // IntOffset visibility threshold lets the spring settle once it is within that
                // offset instead of running on invisibly.
                Modifier.animateItem(
                    placementSpec = spring(
                        stiffness = Spring.StiffnessHigh,
                        visibilityThreshold = IntOffset.VisibilityThreshold
                    )
                )
            }
        ) {
            if (selectionMode) {
                // The first row gets no top padding and later rows 16dp, e.g. index 0 gives 0dp
                // and index 3 gives 16dp; a null or blank defaultKey marks no row as default,
                // otherwise only the row whose id equals it.
                UserAddressBlockWithLinks(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = if (index == 0) 0.dp else 16.dp,
                        end = 16.dp
                    ),
                    language = language,
                    address = address,
                    currentSelectedItem = address.id == selectedKey,
                    selectedItemList = addressList,
                    useAddressName = true,
                    alreadySubmitted = false,
                    isDefault = defaultKey != null &&
                            defaultKey.isNotBlank() &&
                            address.id == defaultKey,
                    onClick = { onSelect(address) },
                    onDelete = { onDelete(address) }
                )
            } else {
                // This branch passes no click handler, so outside selection mode a row can be
                // deleted but not selected.
                UserAddressBlock(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = if (index == 0) 0.dp else 16.dp,
                        end = 16.dp
                    ),
                    language = language,
                    address = address,
                    currentSelectedItem = address.id == selectedKey,
                    selectedItemList = addressList,
                    useAddressName = true,
                    alreadySubmitted = false,
                    onDelete = { onDelete(address) }
                )
            }

            // With three addresses, lastIndex is 2, so dividers appear under rows 0 and 1 only.
            if (index != allAddresses.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = AddressUiUtils.dividerColor(R.color.rdsLightGray)
                )
            }
        }
    }
}
