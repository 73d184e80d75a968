package app.redemption.ui2

/**
 * A RedemptionSearchEvent that holds a single keyword and is compared, hashed and printed by it
 * alone. Because equals checks for this exact type, it never equals an OnRecentSearchClick with
 * the same keyword.
 */
class OnRecentSearchDeleteClick(recent: String) : RedemptionSearchEvent() {
    val keyword: String = recent

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnRecentSearchDeleteClick) {
            return false
        }
        if (keyword != other.keyword) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return keyword.hashCode()
    }

    override fun toString(): String {
        return net.bytebuddy.asm.a_2.p(StringBuilder("OnRecentSearchDeleteClick(recent="), keyword, ")")
    }
}
