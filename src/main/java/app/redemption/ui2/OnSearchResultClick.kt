/*
 * A RedemptionSearchEvent that wraps one w9.o_2 item. Equality and hashCode defer entirely to the
 * item's own equals and hashCode, and toString embeds the item's string form.
 */
package app.redemption.ui2

class OnSearchResultClick(item: w9.o_2) : RedemptionSearchEvent() {
    val item: w9.o_2 = item

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnSearchResultClick) {
            return false
        }
        if (item != other.item) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return item.hashCode()
    }

    override fun toString(): String {
        return "OnSearchResultClick(item=" + item + ")"
    }
}
