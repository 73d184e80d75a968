/*
 * Scans text for the earliest position where any of several delimiters occurs, using a direct
 * indexOf when only one delimiter is given.
 */
package app.ui.screens

/** Returns the index and length of the first delimiter found at or after [startIndex], or null. */
internal class DelimitedRangeSearch(
    private val delimiters: List<String>,
) : MatchingRange {

    override fun invoke(
        input: CharSequence,
        startIndex: Int,
    ): Pair<Int, Int>? {
        // A negative start is treated as 0.
        val start = startIndex.coerceAtLeast(0)
        if (delimiters.size == 1) {
            val delimiter = delimiters.single()
            val index = input.indexOf(string = delimiter, startIndex = start)
            return if (index < 0) null else index to delimiter.length
        }

        var index = start
        val maxIndex = input.length
        while (index <= maxIndex) {
            // At each position the delimiters are tried in list order, so with "ab" listed before
            // "a", the input "abc" yields 0 to 2.
            delimiters.forEach { delimiter ->
                if (input.regionMatches(index, delimiter, 0, delimiter.length)) {
                    return index to delimiter.length
                }
            }
            index++
        }
        return null
    }
}
