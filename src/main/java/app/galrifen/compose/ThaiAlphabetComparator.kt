package app.galrifen.compose

import uistate.StringUtils

/**
 * Comparator class for Thai alphabetical sorting.
 */
class ThaiAlphabetComparator : Comparator<Char?> {
    private val englishRegex = Regex("[A-Za-z]")
    private val digitRegex = Regex("[0-9]")

    // Define a function to get the sort group of each character
    private fun sortGroup(char: Char): Int {
        val str = char.toString()
        return when {
            StringUtils.thaiCharRegex.matches(char.toString()) -> 1 // Thai characters first
            englishRegex.matches(str) -> 2 // English characters second
            digitRegex.matches(str) -> 3 // Digits third
            else -> 4 // Other symbols last
        }
    }

    /**
     * Null sorts first. The order is Thai, then English, then digits, then others, so 'ก' < 'Z' <
     * '0' < '#'. Char codes fit in 16 bits, so the subtraction cannot overflow.
     */
    override fun compare(x: Char?, y: Char?): Int {
        return if (x == y) 0
        else if (x == null) -1
        else if (y == null) 1
        else {
            val xSortGroup = sortGroup(x)
            val xCodePoint = x.code

            val ySortGroup = sortGroup(y)
            val yCodePoint = y.code

            // Compare the sort groups
            if (xSortGroup > ySortGroup) 1
            else if (xSortGroup < ySortGroup) -1
            // Compare the Unicode code points if they belong to the same group
            else if (xCodePoint == yCodePoint) 0
            else xCodePoint - yCodePoint
        }
    }
}
