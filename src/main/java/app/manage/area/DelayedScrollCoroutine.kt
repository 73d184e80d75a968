package app.manage.area

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

/**
 * index is read when this runs, not when it was launched.
 */
internal suspend fun delayedScrollCoroutine(
    lazyState: LazyListState,
    index: State<Int>
) {
    // A negative index means nothing to scroll to
    if (index.value >= 0) {
        lazyState.scrollToItem(index.value)
    }
}
