/*
 * Fills a lazy list with one item per area step, all drawn by a single AreaItemContent built from
 * the constructor values.
 */
package app.manage.area

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import com.galrifen.android.myaddress.presentation.manage.area.AreaInfoBottomSheetState
import kotlinx.coroutines.CoroutineScope

class AreaListContent(val areas: List<AreaInfoBottomSheetState>, val selectedState: AreaInfoBottomSheetState, val title: String?, val subtitle: String?, val description: String?, val scope: CoroutineScope, val lazyState: LazyListState, val itemContent: (AreaInfoBottomSheetState) -> Unit) : kotlin.jvm.functions.Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // areas is passed both as the step list and as the list whose last index drops the final
        // end padding.
        val content = AreaItemContent(areas, selectedState, title, subtitle, description, areas, scope, lazyState, itemContent)
        // contentType is the step found at each index.
        p1.items(areas.size
        , contentType = { index -> areas[index] }
        ) { index ->
            content(this, index)
        }
    }
}
