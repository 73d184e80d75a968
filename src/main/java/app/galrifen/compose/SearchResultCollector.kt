/*
 * Handles a result chosen in a bottom sheet by launching a coroutine in the given scope and
 * running a follow-up once that job completes. Mode 0 hides the sheet first, then hands the
 * selection and callback to MultiActionCallback; mode 1 runs UnfavoriteItem with the callback,
 * result and sheet state, then ActionDispatcher.
 */
package app.galrifen.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.address2.AreaInfoResult
import app.ui.screen.MultiActionCallback
import app.results.UnfavoriteItem
import app.ui.lambdas.ActionDispatcher
import com.galrifen.android.stationmap.domain.model.filter.StoreFilterSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class SearchResultCollector private constructor(
    private val mode: Int,
    private val scope: CoroutineScope,
    private val onResult: (Any?) -> Unit,
    private val sheetState: SheetState,
) : (Any?) -> Unit {
    /**
     * The two public constructors differ only in argument order: sheetState last gives mode 1,
     * onResult last gives mode 0, so swapping arguments changes behavior.
     */
    constructor(scope: CoroutineScope, onResult: (Any?) -> Unit, sheetState: SheetState) : this(
        1,
        scope,
        onResult,
        sheetState,
    )

    constructor(scope: CoroutineScope, sheetState: SheetState, onResult: (Any?) -> Unit) : this(
        0,
        scope,
        onResult,
        sheetState,
    )

    override fun invoke(itemObj: Any?) {
        when (mode) {
            0 -> {
                val selection = itemObj as StoreFilterSelection
                // invokeOnCompletion runs the follow-up after the job ends, whether it finished or
                // was cancelled, so it still runs if hiding is interrupted.
                scope.launch(block = SheetHideSuspend(sheetState)).invokeOnCompletion(
                    MultiActionCallback(
                        6,
                        selection,
                        onResult,
                    ),
                )
            }

            else -> {
                val result = itemObj as AreaInfoResult
                scope.launch(
                    block =
                        UnfavoriteItem(
                            onResult,
                            result,
                            sheetState,
                        ),
                ).invokeOnCompletion(
                    ActionDispatcher(onResult, 6),
                )
            }
        }
    }
}
