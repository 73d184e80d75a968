/*
 * Holds two reusable composable bodies for lazy-list items. The first is a full-width block of 25
 * dp of empty space followed by an 8 dp gray divider. The second is a plain divider inset 16 dp
 * from each side.
 */
package account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope

internal object AccountListItemContent {

    /**
     * The column fills the width and wraps its height, so each item is 25 dp of spacer plus 8 dp
     * of divider, 33 dp tall.
     */
    internal val ITEM_CONTENT: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.fillMaxWidth().height(25.dp))
            HorizontalDivider(thickness = 8.dp, color = colorResource(R.color.text_color_gray))
        }
    }

    /**
     * Keeps the divider's default thickness and color, and the padding shortens it from both
     * edges.
     */
    internal val SPACER_CONTENT: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        )
    }
}
