package util

/** True when the whole string matches the regular expression. */
fun String.matchesPattern(pattern: String): Boolean = Regex(pattern).matches(this)
