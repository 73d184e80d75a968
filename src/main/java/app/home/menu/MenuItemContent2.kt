/*
 * Draws one row of a lazy list in one of two forms chosen by kind. Kind 0 casts the item at index
 * to MenuEntity and shows it as a menu entry with a remembered click action. Any other kind casts
 * it to OilPriceEntity and shows a white price card between 4dp spacers, usually followed by a
 * divider. The meaning of payload depends on kind: a nullable click callback for kind 0 and a
 * nullable UiState otherwise. A mismatch between kind and the actual item or payload types fails
 * at runtime.
 */
package app.home.menu

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.menu.ui.MenuItem
import app.oilprice.PriceCardContent
import app.uistate.UiState
import com.galrifen.android.home.shared.domain.MenuEntity
import oilprice.model.OilPriceEntity
import oilprice.model.OilPriceInformationEntity

/**
 * Lazy item content: [kind] 0 renders a menu entry, any other value renders an oil price card.
 */
class MenuItemContent2(
    private val items: List<*>,
    private val enabled: Boolean,
    private val payload: Any?,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (kind) {
            0 -> {
                // index must lie within items, or the lookup throws before anything is drawn.
                val entity = items[index] as MenuEntity
                @Suppress("UNCHECKED_CAST")
                val onMenuClick = payload as ((Any?) -> Unit)?
                val onClick = remember(onMenuClick, entity, index) {
                    MenuItemClickAction(onMenuClick, entity, index, 2)
                }
                MenuItem(entity, enabled, false, onClick)
            }
            else -> {
                val item = items[index] as OilPriceEntity
                Spacer(modifier = Modifier.fillMaxWidth().height(4.dp))
                Card(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                ) {
                    PriceCardContent(enabled, item)
                }
                // No divider below the last entry of the loaded price list
                var showDivider = true
                // A null payload, or null data inside it, leaves the divider shown.
                val state = payload as UiState?
                if (state != null) {
                    val information = state.data as OilPriceInformationEntity?
                    if (information != null && index == information.items.lastIndex) {
                        showDivider = false
                    }
                }
                if (showDivider) {
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                        color = colorResource(2131100470),
                    )
                }
                // The trailing spacer is drawn whether or not the divider is shown.
                Spacer(modifier = Modifier.fillMaxWidth().height(4.dp))
            }
        }
    }
}
