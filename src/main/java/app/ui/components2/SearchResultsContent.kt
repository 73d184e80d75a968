/*
 * Packs each constructor's arguments into shared untyped slots, so index, checked and the rest
 * change meaning with the mode, and invoke casts them back. The argument is a LazyListScope in
 * list mode and the new Boolean switch value in switch mode. The switch mode shares the checked
 * list, the last-touched index and the dialog state with the caller.
 */
package app.ui.components2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import uistate.AddressSource
import app.toggle.ToggleItem
import app.toggle.event.ConfirmDialogState
import app.toggle.event.ToggleEnabledEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Mode 0 fills a lazy list with [index] items and a footer chosen by the state in [checked].
 * Mode 1 handles a switch at [index]: turning it on reports the item, turning it off asks for
 * confirmation first.
 */
@Suppress("UNCHECKED_CAST")
class SearchResultsContent private constructor(
    private val mode: Int,
    private val index: Int,
    private val checked: Any?,
    private val callbackState: Any?,
    private val onSelect: Function<*>,
    private val dataSource: Any?,
    private val scope: Any?,
    private val focusState: Any?
) : (Any?) -> Unit {

    /**
     * List mode: index is the row count, scope the success footer's action, and focusState the
     * error content.
     */
    constructor(
        index: Int,
        checked: AddressSource,
        callbackState: Ref.BooleanRef,
        onSelect: @Composable LazyItemScope.(Int) -> Unit,
        dataSource: @Composable (Boolean, () -> Unit) -> Unit,
        scope: () -> Unit,
        focusState: @Composable () -> Unit
    ) : this(0, index, checked, callbackState, onSelect, dataSource, scope, focusState)

    /**
     * Switch mode: index is this switch's position in checked.
     */
    constructor(
        index: Int,
        checked: SnapshotStateList<Boolean>,
        callbackState: ConfirmDialogState,
        onSelect: (Any?) -> Unit,
        dataSource: ToggleItem,
        focusState: MutableIntState,
        scope: CoroutineScope
    ) : this(1, index, checked, callbackState, onSelect, dataSource, scope, focusState)

    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                val lazyListScope = input as LazyListScope
                val itemContent = onSelect as @Composable LazyItemScope.(Int) -> Unit
                // Keys are the positions 0 until index, so each is unique; the footer item added
                // next has no key.
                lazyListScope.items(count = index, key = { it }) { position -> itemContent(position) }
                val state = checked as AddressSource
                val isSuccess = state is AddressSource.Success
                val flag = callbackState as Ref.BooleanRef
                if (isSuccess) {
                    val successFooter = dataSource as @Composable (Boolean, () -> Unit) -> Unit
                    val onAction = scope as () -> Unit
                    lazyListScope.item { successFooter(flag.element, onAction) }
                } else if (state is AddressSource.Error) {
                    val errorContent = focusState as @Composable () -> Unit
                    lazyListScope.item { errorContent() }
                } else {
                    // Any state other than success or error still adds an empty footer item.
                    lazyListScope.item { }
                }
                // Every non-success state resets the caller's flag to false, while success leaves
                // it as it was.
                if (!isSuccess) {
                    flag.element = false
                }
            }

            else -> {
                val isChecked = input as Boolean
                val selectedIndex = focusState as MutableIntState
                // The cancel action reads this index when it runs, so it restores whichever switch
                // was touched last.
                selectedIndex.intValue = index
                val checkedStates = checked as SnapshotStateList<Boolean>
                // Updated first, so the switch shows as off while the dialog is open.
                checkedStates[index] = isChecked
                val item = dataSource as ToggleItem
                val onEvent = onSelect as (Any?) -> Unit
                if (!isChecked) {
                    val dialog = callbackState as ConfirmDialogState
                    dialog.visible.value = true
                    // Confirm sends the bare item, whereas enabling sends it wrapped in
                    // ToggleEnabledEvent.
                    dialog.onConfirm = { onEvent(item) }
                    val coroutineScope = scope as CoroutineScope
                    dialog.onCancel = {
                        coroutineScope.launch { checkedStates[selectedIndex.intValue] = true }
                    }
                } else {
                    onEvent(ToggleEnabledEvent(item))
                }
            }
        }
    }
}
