/*
 * Emits a fixed 32 dp vertical gap as a lazy-list item, callable only inside a LazyItemScope.
 */
package app.chat.sheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerItem  {
    @Composable
    fun LazyItemScope.Content() {
        Spacer(modifier = Modifier.height(32.dp))
    }
}
