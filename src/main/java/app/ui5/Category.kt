package app.ui5

import androidx.compose.runtime.snapshots.SnapshotStateList as r_2

/**
 * Star-projected, so elements read back untyped and need a cast.
 */
data class Category(
    val categoryStateList: r_2<*>
) : ListItem()
