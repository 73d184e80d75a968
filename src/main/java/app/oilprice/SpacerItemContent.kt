/*
 * Emits a fixed 20.dp full-width gap as a lazy list item; the LazyItemScope argument is accepted
 * but never read.
 */
package app.oilprice

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerItemContent {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp),
        )
    }

}
