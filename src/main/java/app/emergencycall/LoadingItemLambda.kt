/*
 * Wraps a composable that takes a LazyItemScope so list items can be stored as values. Each of the
 * three companion instances ignores the scope and draws a HorizontalDivider with the same color
 * resource. LazyColumnContent.dividedItems places them after its list items.
 */
package app.emergencycall

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

/** Compose lambda for a lazy list item */
fun interface LoadingItemLambda {
    @Composable operator fun invoke(item: LazyItemScope)

    companion object {

        /** First divider item */
        val FIRST =
            LoadingItemLambda { _ ->
                HorizontalDivider(color = colorResource(id = 2131100470))
            }

        /** Second divider item */
        val SECOND =
            LoadingItemLambda { _ ->
                HorizontalDivider(color = colorResource(id = 2131100470))
            }

        /** Third divider item */
        val THIRD =
            LoadingItemLambda { _ ->
                HorizontalDivider(color = colorResource(id = 2131100470))
            }
    }
}
