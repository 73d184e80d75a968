package validation

/** Checks a filter flag before StationFilterState takes it: a blank flag is refused. */
object FlagValidator {
    fun validate(flag: String) {
        require(flag.isNotBlank()) { "Blank filter flag" }
    }
}
