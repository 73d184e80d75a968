/*
 * List item wrapping a Compose snapshot state list whose element type is left open.
 */
package app.ui5

import androidx.compose.runtime.snapshots.SnapshotStateList

data class SortingOptions(
    val optionStateList: SnapshotStateList<*>
) : ListItem()
