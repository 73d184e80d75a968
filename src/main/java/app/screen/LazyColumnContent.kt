/*
 * Fills a LazyListScope with one lazy item per element of items, and kind decides whether the
 * items get keys. Both branches give the same list to StationItemContent, whose constructor
 * overload sets its own kind. Kind 0 here therefore renders through its list-item path, and any
 * other value renders through its station-item path.
 */
package app.screen

import app.di2.DefinitionDispatcher
import app.compose.lambdas.ListIndexLambda
import app.lambdas.ItemKeyLambda
import androidx.compose.foundation.lazy.LazyListScope
import kotlin.jvm.functions.Function1

class LazyColumnContent(
    @JvmField val items: List<*>,
    @JvmField val onSelect: Function1<*, *>,
    @JvmField val onRetry: Function1<*, *>,
    @JvmField val kind: Int
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                val list = items
                val size = list.size
                val contentType = ListIndexLambda(8, list)
                val itemContent = StationItemContent(list, onSelect, list, onRetry)
                // With key left null, lazy items are identified by position, so state kept inside
                // an item follows its index rather than its element when the list changes.
                scope.items(
                    count = size,
                    key = null,
                    contentType = contentType,
                    itemContent = Z.f_2(-1091073711, itemContent, true)
                )
            }

            else -> {
                val keySelector = DefinitionDispatcher(29)
                val list = items
                val size = list.size
                val key = ItemKeyLambda(4, keySelector, list)
                val contentType = ListIndexLambda(12, list)
                val itemContent = StationItemContent(list, list, onSelect, onRetry)
                scope.items(
                    count = size,
                    key = key,
                    contentType = contentType,
                    itemContent = Z.f_2(-1091073711, itemContent, true)
                )
            }
        }
    }
}
