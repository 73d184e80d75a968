/*
 * Forwards a menu action and then sends a five-field selection report to sink. Kinds 0 and 1 read
 * a ProductItem and convert its value to an Int. Any other kind reads a ListItem and sends null
 * for the numeric field.
 */
package app.callbacks

import home.ProductItem
import app.ui5.ListItem

// Forwards the action, then reports the selected item; `kind` selects the item type.
class ItemSelectionHandler(
    private val onAction: (HomeMenuActions) -> Any?,
    private val sink: (String, String?, String, Int, Int?) -> Any?,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? =
        when (kind) {
            0, 1 -> {
                val st = p1 as ProductItem
                val idx = p2 as Int
                val screenName = p3 as String
                onAction(p0 as HomeMenuActions)
                // Null id and name become "" so the report never holds nulls there. The value is
                // parsed with toIntOrNull, so "12" gives 12, while "1.5", text or null give 0.
                sink.invoke(screenName, st.id ?: "", st.name ?: "", idx, st.value?.toIntOrNull() ?: 0)
                Unit
            }
            else -> {
                val station = p1 as ListItem
                val idx = p2 as Int
                val screenName = p3 as String
                onAction(p0 as HomeMenuActions)
                // The ListItem id is passed without a fallback, and the last field is always null.
                sink.invoke(screenName, station.id, station.name ?: "", idx, null)
                Unit
            }
        }
}
