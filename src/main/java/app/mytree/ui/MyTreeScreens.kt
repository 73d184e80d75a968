package app.mytree.ui

/** Helpers the account forms share. */
object MyTreeScreens {
    /**
     * A Thai national ID number: 13 digits whose last one is the check digit,
     * (11 - (sum of the first 12 digits weighted 13 down to 2) mod 11) mod 10.
     */
    @JvmStatic
    fun isValidIdCard(idNumber: String): Boolean {
        if (idNumber.length != 13 || !idNumber.all { it in '0'..'9' }) return false
        val sum = (0 until 12).sumOf { (idNumber[it] - '0') * (13 - it) }
        return (11 - sum % 11) % 10 == idNumber[12] - '0'
    }

    /** Whole units of [divisor] in [value], rounded down (seconds to minutes). */
    @JvmStatic
    fun floorDivide(value: Int, divisor: Int): Int = Math.floorDiv(value, divisor)

    /** The trip planner's address search (SearchAddressRoute); drawn by [app.search.SearchAddressScreen]. */
    @androidx.compose.runtime.Composable
    fun SearchAddressScreen(isFromSourceAddress: Boolean, enableCurrentLocation: Boolean, modifier: androidx.compose.ui.Modifier?) =
        app.search.SearchAddressScreen(isFromSourceAddress, enableCurrentLocation, modifier)
}
