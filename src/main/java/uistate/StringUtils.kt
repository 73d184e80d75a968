package uistate

/**
 * Matches one character in the Thai Unicode block U+0E00 to U+0E7F.
 */
val thaiBlockRegex = Regex("[\u0e00-\u0e7f]")

/** Thai consonants ก to ฮ, one character. */
object StringUtils {
    val thaiCharRegex = "[ก-ฮ]".toRegex()
}

fun String.toHtmlText(): String {
        // Newlines become <br> before backslashes are stripped; "a\r\nb" gives "a<br>b".
        val htmlText = this
            .replace("(\r\n|\n|\r)".toRegex(), "<br>") // Replace newline characters with <br>
            .replace("\\", "")
            .replace("\t", "&nbsp;".repeat(4)) // Replace tab characters with four non-breaking spaces
        return htmlText
}

/**
 * Throws for both null and whitespace-only input.
 */
fun String?.requireNotBlank(): String {
    return this?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("Value is null or blank : $this")
}

fun String.truncate(): String {
    // Keeps at most the first 100 characters; shorter strings come back unchanged.
    val input = if (this.length > 100) {
        this.substring(0, 100)
    } else {
        this
    }
    return input
}

/**
 * Commas are dropped first, so "1,234.5" gives 1234.5; unparsable input gives null.
 */
fun String.toDoubleOrNull() = runCatching { replace(",", "").toDouble() }.getOrNull()
