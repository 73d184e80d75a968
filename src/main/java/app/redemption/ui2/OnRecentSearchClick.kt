/*
 * An event that carries one keyword string. Two instances are equal exactly when their keywords
 * are equal, and hashCode uses only the keyword, so equal events hash alike.
 */
package app.redemption.ui2

class OnRecentSearchClick(recent: String) : RedemptionSearchEvent() {
    val keyword: String = recent

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnRecentSearchClick) {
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
        return net.bytebuddy.asm.a_2.p(StringBuilder("OnRecentSearchClick(recent="), keyword, ")")
    }
}
