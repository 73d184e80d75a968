/*
 * Fills a lazy list with one item per entry of items, treating entries as provinces for kind 0 and
 * as districts for any other kind, each drawn by ComposableContentLambda with mode 2 or 3 and the
 * shared selected state and onSelect. A null list adds nothing; an entry of another type throws.
 */
package app.stationmap.areafilter

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.compose.lambdas.ComposableContentLambda
import com.galrifen.android.stationmap.domain.model.filter.DistrictEntity
import com.galrifen.android.stationmap.domain.model.filter.ProvinceEntity

class FilterListContent(private val items: State<List<*>?>, private val selected: State<Any?>, private val onSelect: (Any) -> Unit, private val kind: Int) : Function1<LazyListScope, Unit> {

    override fun invoke(p1: LazyListScope) {
        if (kind == 0) {
            items.value?.forEach { item ->
                val province = item as ProvinceEntity
                p1.item { ComposableContentLambda(province, selected, onSelect, 2)(this) }
            }
            return
        }
        items.value?.forEach { item ->
            val district = item as DistrictEntity
            p1.item { ComposableContentLambda(district, selected, onSelect, 3)(this) }
        }
    }
}
