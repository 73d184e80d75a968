package app.ui5

import androidx.compose.runtime.snapshots.SnapshotStateList as r_2

/**
 * Star-projected, so options read back untyped and need a cast.
 */
data class SortingOptions(
    val optionStateList: r_2<*>
) : ListItem()
