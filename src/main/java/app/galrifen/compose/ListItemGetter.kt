package app.galrifen.compose

import androidx.compose.runtime.snapshots.SnapshotStateList

// Reads the item at the given index; no content type is assigned.
internal class ListItemGetter(
    private val itemList: SnapshotStateList<*>,
    private val mode: Int,
) : (Int) -> Any? {
    /**
     * Every mode reads the list at index, so an out-of-range index throws, and every mode returns
     * null.
     */
    override fun invoke(index: Int): Any? =
        when (mode) {
            0 -> {
                itemList[index]
                null
            }

            1 -> {
                itemList[index]
                null
            }

            else -> {
                itemList[index]
                null
            }
        }
}
